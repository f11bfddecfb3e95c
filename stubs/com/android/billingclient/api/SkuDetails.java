// Stand-in for Google Play Billing.
package com.android.billingclient.api;

public class SkuDetails {
  private final String sku;

  /**
   * Takes the bare product id, whereas Play Billing's SkuDetails parses JSON.
   */
  public SkuDetails(String sku) { this.sku = sku; }

  public String a() { return sku; }
}

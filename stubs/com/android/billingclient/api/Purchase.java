// Stand-in for Google Play Billing.
package com.android.billingclient.api;

/**
 * Unlike Play Billing's Purchase, this stub carries no purchase data.
 */
public class Purchase {}

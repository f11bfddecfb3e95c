// Stand-in for Google Play Billing.
package g.c.a.a;

public class d {
  public static class a {
    public java.util.ArrayList<com.android.billingclient.api.SkuDetails> b;

    public d a() { return new d(); }
  }
}

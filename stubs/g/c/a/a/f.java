// Stand-in for Google Play Billing.
package g.c.a.a;

public interface f {
  void a(e billingResult, java.util.List<com.android.billingclient.api.Purchase> purchases);
}

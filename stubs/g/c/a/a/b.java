// Stand-in for Google Play Billing: the client that the app makes.
package g.c.a.a;

public class b extends a {
  public b(String unused, android.content.Context context, f purchaseListener) { super(purchaseListener); }
}

// Stand-in for Google Play Billing.
package g.c.a.a;

public class e {
  public final int a;

  public e(int a) { this.a = a; }
}

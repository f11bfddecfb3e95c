// Stand-in for Google Mobile Ads.
package g.g.b.a.a;

public class e {
  public e(a builder) {}

  public static class a {}
}

// Stand-in for Google Mobile Ads.
package g.g.b.a.a;

public class s {
  public s(a builder, Object unused) {}

  public static class a {
    public boolean a;
  }
}

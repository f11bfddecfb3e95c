// Stand-in for Google Mobile Ads.
package g.g.b.a.a;

public class d {
  public final android.content.Context a;
  public final g.g.b.a.e.a.po2 b;

  public d(android.content.Context a, g.g.b.a.e.a.po2 b) {
    this.a = a;
    this.b = b;
  }
}

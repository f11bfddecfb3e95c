// Stand-in for Google Mobile Ads.
package g.g.b.a.a.u;

public abstract class k_2 {
  public interface a {
    void a(k_2 nativeAd);
  }
}

// Stand-in for Google Mobile Ads.
package g.g.b.a.a.u;

public class d {
  public static class a {
    public g.g.b.a.a.s e;

    public d a() { return new d(); }
  }
}

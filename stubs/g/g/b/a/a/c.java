// Stand-in for Google Mobile Ads: an ad listener, told by q that the ad closed, by k that it failed to load.
package g.g.b.a.a;

public abstract class c {
  public void q() {}

  public void k(int errorCode) {}
}

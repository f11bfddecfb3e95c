// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

public class AdView extends android.view.View {
  public AdView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

  public void a(g.g.b.a.a.e adRequest) {}

  /**
   * Empty here; the real AdView.destroy releases the ad.
   */
  public void destroy() {}
}

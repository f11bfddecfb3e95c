/*
 * Takes each loaded native ad for MainActivity: it destroys the ad held before, if any, stores the
 * new one in nativeAd and shows the ad view.
 */
package app.scanner.core.main;

import android.os.RemoteException;
import android.view.View;

import com.alvinex.scanqr.R;
import com.alvinex.scanqr.activity.MainActivity;

import g.g.b.a.a.u.k_2;
import g.g.b.a.e.a.m5;
import j.a.b.b.g.h;

public class UnifiedNativeAdHandler implements k_2.a {
  private final MainActivity activity;

  public UnifiedNativeAdHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(k_2 nativeAd) {
    if (activity.nativeAd != null) {
      try {
        ((m5) activity.nativeAd).a.destroy();
      } catch (RemoteException e) {
        // A failed destroy is only logged, and the new ad still replaces the old one.
        h.L3("", e);
      }
    }
    activity.nativeAd = nativeAd;
    activity.findViewById(R.id.adViewer).setVisibility(View.VISIBLE);
  }
}

/*
 * Ad listener for MainActivity. When an ad fails to load, it hides both the ad view and its label;
 * the error code is not read.
 */
package app.scanner.core.main;

import android.view.View;

import com.alvinex.scanqr.R;
import com.alvinex.scanqr.activity.MainActivity;

import g.g.b.a.a.c;

public class NativeAdEventListener extends c {
  private final MainActivity activity;

  public NativeAdEventListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void k(int errorCode) {
    activity.findViewById(R.id.adViewer).setVisibility(View.INVISIBLE);
    activity.findViewById(R.id.adsTextView).setVisibility(View.INVISIBLE);
  }
}

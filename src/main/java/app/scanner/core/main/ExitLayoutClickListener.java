/*
 * Keeps no state; onClick hides the clicked view itself, whichever view the listener is set on.
 */
package app.scanner.core.main;

import android.view.View;
import android.widget.RelativeLayout;

import com.alvinex.scanqr.activity.MainActivity;

/** A click on the exit overlay hides it. */
public class ExitLayoutClickListener implements View.OnClickListener {
  public ExitLayoutClickListener(MainActivity activity, RelativeLayout layout) {
  }

  @Override
  public void onClick(View layout) {
    // INVISIBLE, not GONE, so the view keeps its space in the layout.
    layout.setVisibility(View.INVISIBLE);
  }
}

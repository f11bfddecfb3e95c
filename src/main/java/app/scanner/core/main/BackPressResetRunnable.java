/*
 * When run, clears MainActivity's backPressedOnce flag, so the next back press is treated as a
 * first one again.
 */
package app.scanner.core.main;

import com.alvinex.scanqr.activity.MainActivity;

public class BackPressResetRunnable implements Runnable {
  private final MainActivity activity;

  public BackPressResetRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.backPressedOnce = false;
  }
}

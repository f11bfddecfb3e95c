/*
 * Reacts to the billing client's setup result. Only when the result's code is 0 does it query the
 * details of the single inAppItemsOnVr product, and it passes them to
 * MainActivity.onProductDetailsReceived.
 */
package app.scanner.core.main;

import com.alvinex.scanqr.activity.MainActivity;

import java.util.Collections;
import java.util.function.Consumer;

import g.c.a.a.e;

public class BillingSetupListener implements Consumer<e> {
  private final MainActivity activity;

  public BillingSetupListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(e billingResult) {
    if (billingResult.a == 0) {
      activity.billingClient.f(Collections.singletonList("inAppItemsOnVr"), activity::onProductDetailsReceived);
    }
  }
}

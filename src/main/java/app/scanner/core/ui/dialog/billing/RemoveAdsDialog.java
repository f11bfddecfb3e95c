/*
 * Dialog offering to remove ads. Its buy button asks the host, through ActivityCallbacks, to start
 * the purchase, and then closes the dialog.
 */
package app.scanner.core.ui.dialog.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.alvinex.scanqr.R;

import app.scanner.core.main.ActivityCallbacks;

public class RemoveAdsDialog extends DialogFragment {
  /**
   * Must be set before buy is clicked; nothing here sets it, and a null value would throw in the
   * click handler.
   */
  public ActivityCallbacks callbacks;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_remove_ads, container, false);
    view.findViewById(R.id.buy).setOnClickListener(v -> {
      callbacks.launchPurchaseFlow();
      dismiss();
    });
    return view;
  }
}

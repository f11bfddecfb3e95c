/*
 * Lets a dialog ask its host to start a purchase without knowing the host's class.
 */
package app.scanner.core.main;

public interface ActivityCallbacks {
  void launchPurchaseFlow();
}

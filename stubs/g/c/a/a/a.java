// Stand-in for Google Play Billing: the client. With no store here it answers unpaid, unless a test sets paid.
package g.c.a.a;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public abstract class a {
  public static boolean paid;
  private final f purchaseListener;

  a(f purchaseListener) { this.purchaseListener = purchaseListener; }

  public e a(String feature) { return new e(0); }

  public boolean b() { return true; }

  public e c(android.app.Activity activity, d params) {
    // No purchase screen appears; the static paid flag alone decides the result and the purchases.
    e result = new e(paid ? 0 : 1);
    purchaseListener.a(result, paid ? Collections.singletonList(new Purchase()) : null);
    return result;
  }

  public void e(Consumer<e> setupListener) { setupListener.accept(new e(0)); }

  public void f(List<String> skus, BiConsumer<e, List<SkuDetails>> detailsListener) {
    detailsListener.accept(new e(0), skus.stream().map(SkuDetails::new).collect(Collectors.toList()));
  }
}

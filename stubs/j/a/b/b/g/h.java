// Stand-in for Google Mobile Ads: its helper, with the interstitial.
package j.a.b.b.g;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.Objects;

public class h {
  public static i a_4 = new i();

  public static void b(android.content.Context context) { a_4 = new i(); }

  public static void t(Object object, String message) { Objects.requireNonNull(object, message); }

  public static void Q3(String message, Throwable error) { Log.w("Ads", message, error); }

  public static void L3(String message, Throwable error) { Log.e("Ads", message, error); }

  /** An interstitial: loaded; once shown, it closes on the main looper's next turn. */
  public static class i {
    /**
     * Starts loaded with no ad request, whereas a real interstitial must load first.
     */
    private boolean loaded = true;
    private g.g.b.a.a.c listener;

    public boolean a() { return loaded; }

    public void c(g.g.b.a.a.c listener) { this.listener = listener; }

    public void f() {
      loaded = false;
      new Handler(Looper.getMainLooper()).post(() -> listener.q());
    }
  }
}

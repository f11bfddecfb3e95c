/*
 * Robolectric tests that drive the app from its launcher activity through ads, back presses,
 * billing, the menu and the barcode screens, all against the stubbed libraries. Before each test,
 * start resets the static stub state and the cached database, then launches MainActivity.
 */
package com.alvinex.scanqr.activity;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.*;
import android.widget.*;
import androidx.room.Room;
import app.scanner.core.main.*;
import com.alvinex.scanqr.R;
import com.alvinex.scanqr.scanner_model.Barcode;
import com.alvinex.scanqr.usecase.BarcodeDatabaseFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import g.g.b.a.e.a.m5;
import j.a.b.b.g.h;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** The app's jobs, from its start. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  ActivityController<MainActivity> controller;
  MainActivity main;

  @Before
  public void start() {
    // Sets up a fresh, loaded interstitial and an unpaid billing client, since both live in static
    // fields that outlast a test.
    h.b(null);
    g.c.a.a.a.paid = false;
    // Makes BarcodeDatabaseFactory.get build a new database rather than reuse one from an earlier
    // test.
    ReflectionHelpers.setStaticField(BarcodeDatabaseFactory.class, "instance", null);
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.alvinex.scanqr");
    controller = buildActivity(MainActivity.class, launch).setup();
    main = controller.get();
  }

  private static void click(Activity activity, String text) {
    ArrayList<View> found = new ArrayList<>();
    // Matches part of a view's text, ignoring case. The first match is clicked, and no match
    // throws IndexOutOfBoundsException.
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
  }

  private Intent opened() {
    // Takes the oldest started intent off the queue, so each call sees the next one.
    return shadowOf(main).getNextStartedActivity();
  }

  private void opens(String button, Class<?> screen) {
    click(main, button);
    assertEquals(screen.getName(), opened().getComponent().getClassName());
  }

  private boolean shown(int id) {
    return main.findViewById(id).getVisibility() == View.VISIBLE;
  }

  private List<Barcode> stored() {
    return BarcodeDatabaseFactory.get(main).barcodeDao().getAll();
  }

  @Test
  public void openLoadsTheAdsAndDestroyEndsThem() {
    // Launching must load and show a native ad and receive product details. A second ad then
    // replaces the first, and destroying the activity must destroy both.
    m5 first = (m5) main.nativeAd;
    assertTrue(shown(R.id.adViewer) && first != null && main.skuDetails != null);
    new UnifiedNativeAdHandler(main).a(new m5());
    controller.destroy();
    assertTrue(first.destroyed && ((m5) main.nativeAd).destroyed);
    // A failed load, here with code 3, hides the ad view and its label.
    new NativeAdEventListener(main).k(3);
    assertFalse(shown(R.id.adViewer) || shown(R.id.adsTextView));
  }

  @Test
  public void backTwiceCloses() {
    // The first press shows the exit overlay, which tap to stay hides. After two idle seconds a
    // press again only shows the overlay, and a second press soon after finishes the activity.
    main.onBackPressed();
    click(main, "tap to stay");
    assertFalse(shown(R.id.exitLayout));
    idleMainLooper(2, TimeUnit.SECONDS);
    main.onBackPressed();
    main.findViewById(R.id.exitLayout).performClick();
    assertFalse(main.isFinishing() || shown(R.id.exitLayout));
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void menuOpensEachScreen() {
    click(main, "More apps");
    assertEquals("play.google.com", opened().getData().getHost());
    // Share opens a chooser whose wrapped intent carries the store link.
    click(main, "Share");
    Intent share = opened().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.alvinex.scanqr"));
    opens("Scan", ScanActivity.class);
    // The stub interstitial closes on the next looper turn, so Settings starts first.
    // HistoryActivity follows only after idleMainLooper, and the interstitial then reads loaded
    // again.
    click(main, "History");
    opens("Settings", SettingActivity.class);
    idleMainLooper();
    assertEquals(HistoryActivity.class.getName(), opened().getComponent().getClassName());
    assertTrue(h.a_4.a());
    main.adRemoved = true;
    opens("Create", CreateActivity.class);
  }

  @Test
  public void onlyAPaidRemoveAdsKeepsThemOff() {
    main.launchPurchaseFlow();
    start();
    assertTrue(shown(R.id.adViewer));
    g.c.a.a.a.paid = true;
    click(main, "Remove ads");
    idleMainLooper();
    ShadowDialog.getLatestDialog().findViewById(R.id.buy).performClick();
    // start resets paid to false, so ads staying off here shows the purchase was kept by the app.
    // With no ads shown, one back press finishes the activity.
    start();
    assertFalse(shown(R.id.adViewer) || shown(R.id.adsTextView) || main.nativeAd != null);
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void databaseRefusesOtherCodes() {
    // A file whose codes table has another shape must make Room fail on first open, with a message
    // naming the Barcode entity.
    SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(main.getDatabasePath("other"), null);
    other.execSQL("CREATE TABLE codes (id INTEGER PRIMARY KEY)");
    other.setVersion(2);
    assertTrue(assertThrows(IllegalStateException.class, () -> Room.databaseBuilder(main, BarcodeDatabaseFactory.class, "other")
        .build().getOpenHelper().getWritableDatabase()).getMessage().contains("codes(com.alvinex.scanqr.scanner_model.Barcode)"));
  }

  @Test
  public void scanCreateHistoryAndClear() throws Exception {
    var scan = buildActivity(ScanActivity.class).setup();
    ShadowCamera camera = shadowOf(scan.get().camera);
    // One luminance byte per pixel. While all zero, the frame is black and holds no code.
    byte[] frame = new byte[640 * 480];
    camera.invokePreviewCallback(frame);
    assertTrue(stored().isEmpty());
    BitMatrix code = new QRCodeWriter().encode("https://example.com/a", BarcodeFormat.QR_CODE, 640, 480);
    for (int i = 0; i < frame.length; i++) {
      // Bytes are row-major: byte i is pixel x = i % 640, y = i / 640, so i = 641 is (1, 1). Dark
      // modules become 0 and light ones 255.
      frame[i] = code.get(i % 640, i / 640) ? 0 : (byte) 255;
    }
    camera.invokePreviewCallback(frame);
    // This frame finds the callback already removed, so only one scan is stored.
    camera.invokePreviewCallback(frame);
    assertEquals("https://example.com/a", ((TextView) scan.get().findViewById(R.id.result)).getText().toString());
    scan.destroy();
    assertTrue(camera.isPreviewing() && camera.isReleased());

    CreateActivity create = setupActivity(CreateActivity.class);
    click(create, "Create QR code");
    assertTrue(ShadowToast.showedToast("Found empty contents"));
    ((EditText) create.findViewById(R.id.text)).setText("hello");
    click(create, "Create QR code");
    assertNotNull(((ImageView) create.findViewById(R.id.image)).getDrawable());

    List<Barcode> codes = stored();
    // Newest first: the created code comes before the scan, and each prints as its text, a
    // newline, then its format.
    assertEquals("[hello\nQR_CODE, https://example.com/a\nQR_CODE]", codes.toString());
    Barcode created = codes.get(0);
    Barcode scanned = codes.get(1);
    assertEquals("TEXT true URI false", created.schema + " " + created.isGenerated + " " + scanned.schema + " " + scanned.isGenerated);
    ListView list = setupActivity(HistoryActivity.class).findViewById(R.id.list);
    assertEquals(2, list.getCount());
    assertEquals(created.toString(), list.getItemAtPosition(0).toString());
    click(setupActivity(SettingActivity.class), "Clear history");
    assertTrue(stored().isEmpty());
  }

  /** The README's start, not a test: prints the texts that the launcher activity shows. */
  public static class Start extends AppTest {
    /**
     * As a subclass, Start also runs every AppTest test, each after start.
     */
    @Test
    public void print() {
      print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
      // Buttons are TextViews too, so their labels print; views that are not shown are skipped.
      if (view instanceof TextView && view.isShown()) {
        System.out.println(((TextView) view).getText());
      }
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}

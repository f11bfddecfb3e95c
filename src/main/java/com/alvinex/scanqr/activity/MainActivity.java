/*
 * Runs the home screen. onCreate reads a stored purchase flag from this activity's private
 * preferences; if the flag is unset it loads a native ad and a banner and creates a billing
 * client, otherwise it hides the ad views. The adRemoved field is the state every handler checks:
 * when true, buttons open their screens directly and one back press exits; when false, navigation
 * may first pass through h.a_4 and exiting takes a second back press. The purchase listener,
 * onProductDetailsReceived and launchPurchaseFlow share billingClient and skuDetails, and
 * billingClient only exists after onCreate has taken the ad branch.
 */
package com.alvinex.scanqr.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.alvinex.scanqr.R;
import com.google.android.gms.ads.AdView;

import app.scanner.core.main.ActivityCallbacks;
import app.scanner.core.main.BackPressResetRunnable;
import app.scanner.core.main.BillingSetupListener;
import app.scanner.core.main.ExitLayoutClickListener;
import app.scanner.core.main.NativeAdEventListener;
import app.scanner.core.main.UnifiedNativeAdHandler;
import app.scanner.core.ui.dialog.billing.RemoveAdsDialog;
import g.c.a.a.d;
import g.c.a.a.e;
import g.c.a.a.f;
import g.g.b.a.a.c;
import g.g.b.a.a.s;
import g.g.b.a.a.u.k_2;
import g.g.b.a.e.a.ao2;
import g.g.b.a.e.a.en2;
import g.g.b.a.e.a.eo2;
import g.g.b.a.e.a.jb;
import g.g.b.a.e.a.m5;
import g.g.b.a.e.a.oq2;
import g.g.b.a.e.a.po2;
import g.g.b.a.e.a.rn2;
import g.g.b.a.e.a.rq2;
import g.g.b.a.e.a.v5;
import g.g.b.a.e.a.y2;
import g.g.b.a.e.a.ym2;

import j.a.b.b.g.h;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements ActivityCallbacks {
  /**
   * Set true by the first back press that does not exit; a later press while it is still true
   * finishes the activity.
   */
  public boolean backPressedOnce = false;
  public AdView adView;


  /**
   * Comes from getPreferences, so the stored flag belongs to this activity class and is not seen
   * by other activities.
   */
  public SharedPreferences preferences;

  /**
   * Only read in onDestroy, where it is cast to m5; nothing in this class assigns it, so it stays
   * null unless set from outside.
   */
  public k_2 nativeAd;




  /**
   * Assigned only in onCreate's ad branch; when the stored flag is true it stays null.
   */
  public g.c.a.a.a billingClient;
  public SkuDetails skuDetails;
  /**
   * Starts false and becomes true either from the stored flag in onCreate or from a purchase
   * update with code 0.
   */
  public Boolean adRemoved=false;

  public RemoveAdsDialog bottomDialog;

  /**
   * Only a result whose a is 0 with a non-null purchase list counts. It then sets adRemoved and
   * writes alreadyPurchaseAdRemover, so the next onCreate skips all ad and billing setup.
   */
  public f purchaseListener = new f() {
    @Override
    public void a(e billingResult, List<Purchase> purchases) {

        System.out.println("aaaa onPurchasesUpdated 1 ");
        System.out.println("aaaa onPurchasesUpdated 2 "+billingResult.a);

        if (billingResult.a == 0 && purchases != null) {

      for (Purchase purchase : purchases) {
      }

      adRemoved=true;
      SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean("alreadyPurchaseAdRemover", true);
      editor.apply();

    }
      }
  };


@Override
public void onBackPressed() {
  // With ads removed, one press exits. Otherwise the first press shows exitLayout and only a
  // second press finishes the activity.
  if (adRemoved){
    finish();
  }
  else {
    if (backPressedOnce) {
      finish();
    } else {
      backPressedOnce = true;
      // A new click listener, bound to this layout, is attached every time the layout is shown.
      final RelativeLayout layout = findViewById(R.id.exitLayout);
      layout.setOnClickListener(new ExitLayoutClickListener(this,layout));
      layout.setVisibility(View.VISIBLE);

      // The Handler uses the looper of the calling (main) thread; the runnable runs after 2000 ms
      // and is handed this activity.
      new Handler().postDelayed(new BackPressResetRunnable(this), 2000);
    }

  }
}
  /**
   * Button handler that ignores its View and passes the fixed URI to ACTION_VIEW.
   */
  public void MoreApps(View view){
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=yourDeveloperId"));
    startActivity(intent);
  }

  /**
   * Builds a plain-text message ending in a URL that carries this app's package name and offers it
   * through a chooser. Any exception is printed and swallowed.
   */
  public void Share(View view){
    try {
      Intent intent_share = new Intent(Intent.ACTION_SEND);
      intent_share.setType("text/plain");
      intent_share.putExtra(Intent.EXTRA_SUBJECT, "My application name");
      String shareMessage= "\nLet me recommend you this application\n\n";
      shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
      intent_share.putExtra(Intent.EXTRA_TEXT, shareMessage);
      startActivity(Intent.createChooser(intent_share, "Choose one"));
    } catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Uses INVISIBLE, so the layout keeps its space; backPressedOnce is left as it is.
   */
  public void Disppear(View view) {
    RelativeLayout  exitLayout = findViewById(R.id.exitLayout);
    exitLayout.setVisibility(View.INVISIBLE);

  }
  public void StartScan(View v){
    Intent intent = new Intent(this, ScanActivity.class);
    startActivity(intent);
  }

  /**
   * Ads removed: opens HistoryActivity at once. Otherwise, if h.a_4.a() is true, it calls
   * h.a_4.f(), registers a callback, and opens the screen only when that callback's q() runs,
   * after h.b(this). If a() is false, it opens directly.
   */
  public void ShowHistory(View v){
    if (adRemoved){
    Intent intent = new Intent(this, HistoryActivity.class);
     startActivity(intent);

   }
    else {
      if (h.a_4.a()){
        h.a_4.f();
        h.a_4.c(new c() {
          @Override
          public void q() {

            h.b(MainActivity.this);
            Intent intent = new Intent(MainActivity.this, HistoryActivity.class);
            startActivity(intent);

          }

        });

      }
      else{
        Intent intent = new Intent(this, HistoryActivity.class);
        startActivity(intent);

      }

    }
  }

  /**
   * Follows the same gate as ShowHistory, with CreateActivity as the target.
   */
  public void StartCreation(View v){
    if (adRemoved){
      Intent intent = new Intent(this, CreateActivity.class);
       startActivity(intent);

    }
    else {
      if (h.a_4.a()){
        h.a_4.f();
        h.a_4.c(new c() {
          @Override
          public void q() {

            h.b(MainActivity.this);
            Intent intent = new Intent(MainActivity.this, CreateActivity.class);
            startActivity(intent);

          }

        });

      }
      else{
        Intent intent = new Intent(this, CreateActivity.class);
        startActivity(intent);

      }

    }
  }


  /**
   * Follows the same gate as ShowHistory, with SettingActivity as the target; the View is unused.
   */
  public void StartSetting(@SuppressWarnings("UnusedParameters") View v) {
    if (adRemoved){
      Intent intent = new Intent(this, SettingActivity.class);
      startActivity(intent);
    }
    else {
      if (h.a_4.a()){
        h.a_4.f();
        h.a_4.c(new c() {
          @Override
          public void q() {

            h.b(MainActivity.this);
            Intent intent = new Intent(MainActivity.this, SettingActivity.class);
            startActivity(intent);

          }

        });

      }
      else{
        Intent intent = new Intent(MainActivity.this, SettingActivity.class);
        startActivity(intent);

      }

    }


  }





  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature has to run before setContentView, or Android throws because content was
    // already added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Read before the branch because the purchase listener later writes through this same field.
    preferences = getPreferences(MODE_PRIVATE);
    setContentView(R.layout.activity_main);

    Boolean alreadyPurchase = preferences.getBoolean("alreadyPurchaseAdRemover", false);

    // Stored flag true: the ad views are hidden and no ad or billing setup runs, so adView and
    // billingClient stay null.
    if (alreadyPurchase){
      adRemoved=true;
      findViewById(R.id.adViewer).setVisibility(View.INVISIBLE);
      findViewById(R.id.adsTextView).setVisibility(View.INVISIBLE);
    }
    else {
      // Native ad setup. Each builder step catches its own RemoteException and logs it through
      // h.Q3, so one failing step does not stop the others.
      String nativeAdID = getResources().getString(R.string.native_id_admob);
      // build the native ad loader
      h.t(this, "context cannot be null");
      rn2 clientApi = eo2.j.b;
      jb adapterCreator = new jb();
      // The loader is created for the ad unit id read from resources, with jb as its adapter
      // creator.
      po2 builder = (po2) new ao2(clientApi, this, nativeAdID, adapterCreator).b(this, false);
      UnifiedNativeAdHandler nativeAdHandler = new UnifiedNativeAdHandler(this);
      try {
        builder.X7(new v5(nativeAdHandler));
      } catch (RemoteException e) {
        h.Q3("Failed to add google native ad listener", e);
      }
      // Sets a to true on the s builder, and VOpts is placed into the d options as field e.
      s.a VOptsBuilder = new s.a();
      VOptsBuilder.a = true;
      s VOpts = new s(VOptsBuilder, null);
      g.g.b.a.a.u.d.a adOptionsBuilder = new g.g.b.a.a.u.d.a();
      adOptionsBuilder.e = VOpts;
      g.g.b.a.a.u.d adOptions = adOptionsBuilder.a();
      try {
        builder.v2(new y2(adOptions));
      } catch (RemoteException e) {
        h.Q3("Failed to specify native ad options", e);
      }
      NativeAdEventListener adListener = new NativeAdEventListener(this);
      try {
        builder.z7(new ym2(adListener));
      } catch (RemoteException e) {
        h.Q3("Failed to set AdListener.", e);
      }
      g.g.b.a.a.d adLoader;
      try {
        adLoader = new g.g.b.a.a.d(this, builder.f2());
      } catch (RemoteException e) {
        h.L3("Failed to build AdLoader.", e);
        adLoader = null;
      }
      rq2 adRequest = new rq2();
      adRequest.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
      oq2 nativeAdRequest = new oq2(adRequest);
      try {
        adLoader.b.V1(en2.a(adLoader.a, nativeAdRequest));
      } catch (RemoteException e) {
        h.L3("Failed to load ad.", e);
      }


      // adView is assigned only here, which is why onDestroy checks it for null.
      adView = findViewById(R.id.adView);
      g.g.b.a.a.e.a adRequestBuilder = new g.g.b.a.a.e.a();
      g.g.b.a.a.e bannerAdRequest = new g.g.b.a.a.e(adRequestBuilder);
      adView.a(bannerAdRequest);

      try {

        // purchaseListener is set at construction, so this throws only if the public field was
        // reassigned to null. The catch below then prints the exception and billingClient stays
        // null.
        f listener = purchaseListener;
        if (listener == null) {
          throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // The client receives this activity and the listener; e() is then given a
        // BillingSetupListener built on this activity.
        billingClient = new g.c.a.a.b(null, this, listener);
        billingClient.e(new BillingSetupListener(this));

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Releases the native ad and the banner before super.onDestroy. The native ad is unwrapped as m5
   * so that its a field can be destroyed, and a RemoteException is logged.
   */
  @Override
  public void onDestroy() {
    if (nativeAd != null) {
      m5 nativeAdImpl = (m5) nativeAd;
      try {
        nativeAdImpl.a.destroy();
      } catch (RemoteException e) {
        h.L3("", e);
      }
    }
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }


  /**
   * Keeps the first SkuDetails only when billingClient.a("inAppItemsOnVr") returns a result whose
   * a is 0; otherwise it only logs. list.size() is called before any check, so list must be
   * non-null, and billingClient must exist.
   */
  public void onProductDetailsReceived(e billingResult,  List list) {
     System.out.println("aaaa  getProductInfo 1 ..."+billingResult.a);
     System.out.println("aaaa  getProductInfo 2 ..."+list.size());

    if (billingClient.a("inAppItemsOnVr").a == 0) {
       System.out.println("aaaa  getProductInfo 3 ...");
      if (list.size() > 0) {
         System.out.println("aaaa  getProductInfo 4 ..."+((SkuDetails) list.get(0)).a());
        skuDetails = (SkuDetails) list.get(0);
      }
    } else {
       System.out.println("aaaa  getProductInfo 6 ...item already owned...");
       System.out.println("aaaa  getProductInfo 7 is ready ? "+billingClient.b());
    }

  }

 /**
  * Each call creates a new RemoveAdsDialog with this activity as its callbacks and stores it in
  * bottomDialog.
  */
 public void removeAds(View v) {
   try {
     bottomDialog = new RemoveAdsDialog();
     bottomDialog.callbacks = this;
     bottomDialog.show(getSupportFragmentManager(), "bottomDialog");
   } catch (Exception e) {
     e.printStackTrace();
   }
  }

  /**
   * If skuDetails is set, it becomes the only entry of the flow parameters and billingClient.c is
   * called with this activity. If not, a result code of 7 from the same a() call shows a thank-you
   * toast. Any exception, including one from a null billingClient, is printed and swallowed.
   */
  public void launchPurchaseFlow() {
    int billingResult;
    try {
      System.out.println("aaaa  triggerPurchaseFlow 1 ...");
      if (skuDetails != null) {
        d.a flowParamsBuilder=new d.a();
        ArrayList<SkuDetails> list = new ArrayList<>();
        list.add(skuDetails);
        flowParamsBuilder.b=list;
        d flowParams = flowParamsBuilder.a();
        billingResult = billingClient.c(this, flowParams).a;
        System.out.println("aaaa  triggerPurchaseFlow 2 responseCode ..."+ billingResult);

      } else {

//check if user have already purchase the item, if yes then show them some message
        if (billingClient.a("inAppItemsOnVr").a == 7) {
          Toast.makeText(this, "Thank you!. You have already remvoed the ads", Toast.LENGTH_SHORT).show();

        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }


  }


}

/*
 * Listener for the full-screen ad shown at launch, walking Slave.LAUNCH_FULL_ADS_providers one
 * provider at a time through the shared adData.index. An error moves on to the next provider via
 * loadFullAdsOnLaunch. Once no providers remain, the launch flow ends through
 * AHandler.finishLaunchAds with the close listener. Dismissing a shown ad ends the flow the same
 * way.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsCloseListner;
import engine.app.listener.AppFullAdsListener;
import engine.app.server.v2.Slave;

class AHandler$16 implements AppFullAdsListener {
  public final AHandler handler;
  public final LoadAdData adData;
  public final Activity activity;
  public final AppFullAdsCloseListner closeListener;
  public final String source;

  public AHandler$16(AHandler ahandler, LoadAdData loadadata, Activity activity, AppFullAdsCloseListner listner, String s) {
    this.handler = ahandler;
    this.adData = loadadata;
    this.activity = activity;
    this.closeListener = listner;
    this.source = s;
  }

  @Override
  public final void onAdError(AdsEnum adsEnum, String s) {
    StringBuilder s1 = new StringBuilder();
    s1.append("NewEngine loadFullAdsOnLaunch onAdFailed ");
    // Unlike the cache listener, the index is logged before it is advanced, so the log shows the
    // provider that failed.
    int i = adData.index;
    s1.append(i);
    s1.append(" ");
    s1.append(adsEnum);
    s1.append(" msg ");
    s1.append(s);
    s1.append("   ");
    s1.append(Slave.LAUNCH_FULL_ADS_providers.size());
    Log.d("AHandler", s1.toString());
    // Example: with three providers, a failure at index 2 makes the index 3, so finishLaunchAds
    // runs instead of another load.
    adData.index = i + 1;
    // no providers left: finish the launch flow, else try the next one
    if (adData.index >= Slave.LAUNCH_FULL_ADS_providers.size()) {
      AHandler.finishLaunchAds(handler, activity, closeListener);
    } else {
      handler.loadFullAdsOnLaunch(activity, source, adData, closeListener);
    }
  }

  @Override
  public final void onAdShown() {
    System.out.println("NewEngine loadFullAdsOnLaunch onFullAdLoaded");
  }

  @Override
  public final void onAdDismissed() {
    AppFullAdsCloseListner appfulladscloselistner = closeListener;
    StringBuilder stringbuilder = new StringBuilder();
    stringbuilder.append("NewEngine loadFullAdsOnLaunch onAdClosed. ");
    stringbuilder.append(appfulladscloselistner);
    Log.d("Listener Error", stringbuilder.toString());
    AHandler.finishLaunchAds(handler, activity, closeListener);
    Log.d("Listener Error", "NewEngine loadFullAdsOnLaunch onAdClosed. 111");
  }
}

/*
 * Listener for the cached launch full-screen ad. On an error it advances the shared adData.index
 * and immediately asks loadLaunchCacheFullAds to try the next provider. When the ad is shown it
 * notifies the OnCacheFullAdLoaded listener, if one was given, and dismissal is only logged.
 */
package engine.app.adshandler;

import android.app.Activity;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsListener;
import engine.app.listener.OnCacheFullAdLoaded;

import unnamed.DebugLog2;

class AHandler$15 implements AppFullAdsListener {
  public final AHandler handler;
  public final OnCacheFullAdLoaded listener;
  public final LoadAdData adData;
  public final Activity activity;
  public final String source;

  public AHandler$15(AHandler ahandler, OnCacheFullAdLoaded listener, LoadAdData loadadata, Activity activity, String s) {
    this.handler = ahandler;
    this.listener = listener;
    this.adData = loadadata;
    this.activity = activity;
    this.source = s;
  }

  @Override
  public final void onAdError(AdsEnum adsEnum, String s) {
    int i = ++adData.index;
    // The retry is issued before the log, so the logged index is the one already being tried. No
    // end-of-list check is made here, so stopping is left to loadLaunchCacheFullAds.
    handler.loadLaunchCacheFullAds(activity, source, adData, listener);
    StringBuilder builder = new StringBuilder();
    builder.append("NewEngine loadLaunchCacheFullAds onAdFailed ");
    builder.append(i);
    builder.append(" ");
    builder.append(adsEnum);
    builder.append(" msg ");
    DebugLog2.appendAndLog(builder, s, "AHandler");
  }

  @Override
  public final void onAdShown() {
    if (listener != null) {
      listener.onCacheFullAd();
    }
    System.out.println("NewEngine loadLaunchCacheFullAds onFullAdLoaded");
  }

  @Override
  public final void onAdDismissed() {
    System.out.println("NewEngine loadLaunchCacheFullAds onFullAdClosed");
  }

}

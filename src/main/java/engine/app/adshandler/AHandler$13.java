/*
 * Callback for the medium native slot. A loaded view is handed to AHandler.addNativeView. Each
 * failure advances the shared adData.index, logs it with the size of
 * Slave.NATIVE_MEDIUM_providers, and re-enters getNewNativeMedium so the handler tries the next
 * provider.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppAdsListener;
import engine.app.server.v2.Slave;

class AHandler$13 implements AppAdsListener {
  public final AHandler handler;
  public final ViewGroup container;
  public final LoadAdData adData;
  public final Activity activity;

  public AHandler$13(Activity activity, ViewGroup viewgroup, AHandler aHandler, LoadAdData loadadata) {
    this.handler = aHandler;
    this.container = viewgroup;
    this.adData = loadadata;
    this.activity = activity;
  }

  @Override
  public final void onAdFailed(AdsEnum adsEnum, String s) {
    int i = adData.index + 1; // Medium Ads
    adData.index = i;
    StringBuilder stringbuilder = new StringBuilder();
    stringbuilder.append("NewEngine getNewNativeMedium onAdFailed ");
    stringbuilder.append(i);
    stringbuilder.append(" ");
    stringbuilder.append(adsEnum);
    stringbuilder.append(" msg ");
    stringbuilder.append(s);
    stringbuilder.append("   ");
    stringbuilder.append(Slave.NATIVE_MEDIUM_providers.size()); // Medium Ads
    Log.d("AHandler ", stringbuilder.toString());
    // When the new index reaches the list size, for example 3 with three providers, the container
    // is hidden, yet getNewNativeMedium is still called with that index.
    if (i >= Slave.NATIVE_MEDIUM_providers.size()) { // Medium Ads
      container.setVisibility(View.GONE);
    }
    handler.getNewNativeMedium(activity, adData, container);
  }

  @Override
  public final void onAdLoaded(View view) {
    AHandler.addNativeView(this.handler, container, view);
  }
}

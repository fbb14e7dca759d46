/*
 * Callback for the medium native rectangle slot. A loaded view is handed to AHandler.addNativeView
 * for the container. A failure advances the shared LoadAdData index and asks the handler's
 * getNewNativeRectangle to try the next provider.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppAdsListener;
import engine.app.server.v2.Slave;

import unnamed.DebugLog2;

class AHandler$10 implements AppAdsListener {
  public final AHandler handler;
  public final ViewGroup container;
  public final LoadAdData adData;
  public final Activity activity;

  public AHandler$10(Activity activity, ViewGroup viewgroup, AHandler aHandler, LoadAdData loadadata) {
    this.handler = aHandler;
    this.container = viewgroup;
    this.adData = loadadata;
    this.activity = activity;
  }

  @Override
  public final void onAdFailed(AdsEnum adsEnum, String s) {
    StringBuilder builder = new StringBuilder();
    builder.append("NewEngine getNewNativeRectangle onAdFailed ");
    int i = adData.index + 1;
    adData.index = i;
    builder.append(i);
    builder.append(" ");
    builder.append(adsEnum);
    builder.append(" msg ");
    DebugLog2.appendAndLog(builder, s, "AHandler ");
    // Once the index passes the last entry of NATIVE_MEDIUM_providers the container is hidden (8
    // is View.GONE), yet the handler is still called with the out-of-range index.
    if (adData.index >= Slave.NATIVE_MEDIUM_providers.size()) {
      container.setVisibility(8);
    }
    handler.getNewNativeRectangle(activity, adData, container);
  }

  @Override
  public final void onAdLoaded(View view) {
    AHandler.addNativeView(handler, container, view);
  }
}

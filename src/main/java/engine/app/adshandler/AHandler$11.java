/*
 * Callback for the large native slot, driven by Slave.NATIVE_LARGE_providers. A loaded view goes
 * to AHandler.addNativeView. A failure bumps adData.index and re-enters getNewNativeLarge so the
 * next provider is tried.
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

class AHandler$11 implements AppAdsListener {
  public final AHandler handler;
  public final ViewGroup container;
  public final LoadAdData adData;
  public final Activity activity;

  public AHandler$11(Activity activity, ViewGroup viewgroup, AHandler aHandler, LoadAdData loadadata) {
    this.handler = aHandler;
    this.container = viewgroup;
    this.adData = loadadata;
    this.activity = activity;
  }

  @Override
  public final void onAdFailed(AdsEnum adsEnum, String s) {
    // The index is incremented before logging, so the logged number is the position of the
    // provider about to be tried, not the one that failed.
    int i = adData.index + 1;
    adData.index = i;
    StringBuilder stringbuilder = new StringBuilder();
    stringbuilder.append("NewEngine getNewNativeLarge onAdFailed ");
    stringbuilder.append(i);
    stringbuilder.append(" ");
    stringbuilder.append(adsEnum);
    stringbuilder.append(" msg ");
    stringbuilder.append(s);
    stringbuilder.append("providers list size  ");
    stringbuilder.append(Slave.NATIVE_LARGE_providers.size());
    Log.d("AHandler ", stringbuilder.toString());
    // Example: with two providers, a failure at index 1 makes i equal 2, hiding the container
    // before the handler is called again.
    if (i >= Slave.NATIVE_LARGE_providers.size()) {
      container.setVisibility(View.GONE);
    }
    handler.getNewNativeLarge(activity, adData, container);
  }

  @Override
  public final void onAdLoaded(View view) {
    ViewGroup viewgroup = container;
    StringBuilder stringbuilder = new StringBuilder();
    stringbuilder.append("NewEngine getNewNativeLarge loadNativeLarge ");
    stringbuilder.append(viewgroup);
    stringbuilder.append("  ");
    stringbuilder.append(view);
    Log.d("AHandler ", stringbuilder.toString());
    AHandler.addNativeView(handler, container, view);
  }
}

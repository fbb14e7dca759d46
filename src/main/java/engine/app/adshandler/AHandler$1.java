/*
 * Waits for the default-value parse to finish, then schedules AHandler$1$1 two seconds later to
 * decide on the launch cache ad; it only carries the handler, splash activity and cache listener
 * for that runnable.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.listener.onParseDefaultValueListener;

class AHandler$1 implements onParseDefaultValueListener {
  public final AHandler handler;
  public final Activity activity;
  public final OnCacheFullAdLoaded listener;

  public AHandler$1(AHandler handler, Activity splashActivity, OnCacheFullAdLoaded listener) {
    this.handler = handler;
    this.activity = splashActivity;
    this.listener = listener;
  }

  @Override
  public final void onParsed() {
    Log.d("DataHubHandler", "Test DataHubHandler old hjhjhjhjh");
    // decide on the launch cache after a short delay
    new Handler().postDelayed(new AHandler$1$1(this), 2000L);
  }

}

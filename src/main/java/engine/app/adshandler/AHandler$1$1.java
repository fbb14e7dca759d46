/*
 * Runnable that decides, once the launch count is known, whether to start loading the cached
 * launch full-screen ad. It first compares the count with each fixed launch number in
 * Slave.LAUNCH_NON_REPEAT_COUNT and loads on an exact match, returning at once. Otherwise it falls
 * back to the repeat interval in Slave.LAUNCH_REPEAT_FULL_ADS. Both paths call loadLaunchCacheAds
 * on the owning handler with the activity and listener captured by AHandler$1.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;

import engine.app.PrintLog;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.LaunchNonRepeatCount;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.util.ArrayList;

class AHandler$1$1 implements Runnable {
  public final AHandler$1 outer;

  public AHandler$1$1(AHandler$1 outer) {
    this.outer = outer;
  }

  @Override
  public final void run() {
    Log.d("DataHubHandler", "NewEngine showFullAdsOnLaunch Test DataHubHandler old hjhjhjhjh111");
    AHandler handler = outer.handler;
    Activity activity = outer.activity;
    OnCacheFullAdLoaded listener = outer.listener;
    try {
      PrintLog.print("cacheHandle >>1 " + DataHubConstant.APP_LAUNCH_COUNT);
      // load the cached ad when the launch count matches one of the fixed launches
      ArrayList<LaunchNonRepeatCount> list = Slave.LAUNCH_NON_REPEAT_COUNT;
      if (list != null && list.size() > 0) {
        for (int i = 0; i < Slave.LAUNCH_NON_REPEAT_COUNT.size(); i++) {
          int launchAdsCount = Utils.parseInt(Slave.LAUNCH_NON_REPEAT_COUNT.get(i).launch_full);
          PrintLog.print("cacheHandle >>2 launchCount = " + DataHubConstant.APP_LAUNCH_COUNT
              + " | launchAdsCount = " + launchAdsCount);
          if (DataHubConstant.APP_LAUNCH_COUNT == launchAdsCount) {
            PrintLog.print("cacheHandle >>3 " + launchAdsCount);
            handler.loadLaunchCacheAds(activity, "handleLaunchCache", listener);
            // Returning here skips the repeat check, so a launch that matches both a fixed number
            // and the interval loads only once.
            return;
          }
        }
      }
      // otherwise load it on every repeat interval of launches
      PrintLog.print("cacheHandle >>4 " + Slave.LAUNCH_REPEAT_FULL_ADS);
      String repeat = Slave.LAUNCH_REPEAT_FULL_ADS;
      // Example: an interval of "3" loads on launch counts 3, 6 and 9. A parsed interval of 0
      // would make the modulo throw ArithmeticException, which the catch below swallows.
      if (repeat != null && !repeat.equalsIgnoreCase("")
          && DataHubConstant.APP_LAUNCH_COUNT % Utils.parseInt(Slave.LAUNCH_REPEAT_FULL_ADS) == 0) {
        PrintLog.print("cacheHandle >>5 " + Slave.LAUNCH_REPEAT_FULL_ADS);
        handler.loadLaunchCacheAds(activity, "handleLaunchCache", listener);
      }
    } catch (Exception e) {
      // Any failure, including a bad interval, is only logged and no ad is loaded.
      PrintLog.print("cacheHandle excep ");
    }
  }
}

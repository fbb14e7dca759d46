package engine.app.openads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import engine.app.PrintLog;
import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.AdMobOpenAds;

/**
 * App-open ads: one on each return to the app from the background, not on its first start.
 * Before the app sends the user out on purpose (store, settings, permission screens) a caller
 * clears one of these flags; the next return then shows no app-open ad and sets them again.
 */
public class AppOpenAdsHandler implements Application.ActivityLifecycleCallbacks, AppFullAdsListener {
    public static boolean canShowAppOpenAd = true;
    public static boolean isPermissionRequested = true;
    public static boolean b = true;

    private int startedActivities;
    private boolean wasInBackground;
    private boolean showing;

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new AppOpenAdsHandler());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (startedActivities++ > 0) return;
        if (!wasInBackground) {
            if (!Slave.hasPurchased(activity)) {
                AdMobOpenAds.getInstance(activity).loadAd(activity, this, Slave.ADMOB_APP_OPEN_ID_STATIC, false);
            }
            return;
        }
        boolean allowed = canShowAppOpenAd && isPermissionRequested && b;
        canShowAppOpenAd = isPermissionRequested = b = true;
        if (!allowed || showing || Slave.hasPurchased(activity)) {
            PrintLog.print("NewEngine app open ad skipped on return to " + activity);
            return;
        }
        PrintLog.print("NewEngine app open ad on return to " + activity);
        AdMobOpenAds.getInstance(activity).showAd(activity, Slave.ADMOB_APP_OPEN_ID_STATIC, this);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) wasInBackground = true;
    }

    @Override
    public void onAdShown() {
        showing = true;
    }

    @Override
    public void onAdDismissed() {
        showing = false;
    }

    @Override
    public void onAdError(AdsEnum adsEnum, String msg) {
        showing = false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}

/*
 * Bridges AdMob banner callbacks to the app's AppAdsListener and to analytics, building each event
 * name from the placement prefix plus a fixed suffix. Construction itself logs the request event,
 * so each load creates its own instance. Loaded and failed events are forwarded to the caller,
 * while clicks and impressions are only logged.
 */
package engine.app.serviceprovider;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import engine.app.analytics.AppAnalyticsKt;
import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;

public class AdMobAdsListener extends AdListener {
    public final Context context;
    public final AdView adView;
    public final AppAdsListener listener;
    public final String analyticsPrefix;

    public AdMobAdsListener(Context context, AdView adView, String analyticsPrefix, AppAdsListener listener) {
        this.adView = adView;
        this.listener = listener;
        this.analyticsPrefix = analyticsPrefix;
        this.context = context;
        AppAnalyticsKt.logEvent(context, analyticsPrefix + "BANNER_ADS_REQUEST");
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        String key = analyticsPrefix + "BANNER_ADS_CLICK";
        AppAnalyticsKt.logEvent(context, key);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The error message, not a numeric code, is appended to the event name, so each distinct
        // message produces a distinct event key.
        String key = analyticsPrefix + "BANNER_ADS_FAILED_WITH_CODE_" + loadAdError.getMessage();
        AppAnalyticsKt.logEvent(context, key);
        listener.onAdFailed(AdsEnum.ADS_ADMOB, loadAdError.getMessage());
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        String key = analyticsPrefix + "BANNER_ADS_IMPRESSION";
        AppAnalyticsKt.logEvent(context, key);
        // Each impression also logs a second fixed event name that does not depend on the
        // placement prefix.
        AppAnalyticsKt.logEvent(context, "small_banner_testtttt");
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Hands back the same AdView given at construction; the caller decides where to place it.
        listener.onAdLoaded(adView);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }
}

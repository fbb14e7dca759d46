/*
 * Serves AppLovin MAX native ads and a single kept MAX interstitial. getInstance starts the SDK
 * through AppLovinAdsProvider.initializeSdk, which does nothing while no SDK key is set.
 * loadFullAds creates the interstitial, stores it before loading and routes the load outcome
 * through AppLovinMaxFullAdsListener. With show, it wraps the caller's listener so that the ready
 * signal calls showFullAds. showFullAds removes the ad from the field and binds show-time events
 * to the caller's listener.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;
import engine.app.listener.AppFullAdsListener;

/**
 * AppLovin MAX native ads and interstitials. At most one interstitial is kept.
 */
public class AppLovinMaxAdsProvider {
    public static AppLovinMaxAdsProvider instance;
    public MaxInterstitialAd interstitialAd;

    public static AppLovinMaxAdsProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (AppLovinMaxAdsProvider.class) {
                if (instance == null) {
                    AppLovinAdsProvider.initializeSdk(context);
                    instance = new AppLovinMaxAdsProvider();
                }
            }
        }
        return instance;
    }

    public void loadNativeGrid(Activity activity, AppAdsListener listener, String adId) {
        // There is no separate grid format: grid requests get the same MAX template view as small
        // ones.
        loadNativeSmall(activity, listener, adId);
    }

    /** A MAX native ad in MAX's own template view. */
    public void loadNativeSmall(Activity activity, AppAdsListener listener, String adId) {
        if (adId == null || adId.isEmpty()) {
            listener.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX, "Native Id null");
            return;
        }
        // Any exception thrown while building or starting the loader becomes onAdFailed with its
        // message, which is "null" when the exception has none.
        try {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(adId.trim(), activity);
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
                    listener.onAdLoaded(view);
                }

                @Override
                public void onNativeAdLoadFailed(String unit, MaxError error) {
                    listener.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX, error.getMessage());
                }
            });
            loader.loadAd();
        } catch (Exception e) {
            listener.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX, String.valueOf(e.getMessage()));
        }
    }

    /** Loads an interstitial to keep (onAdShown once kept), or with show, shows it when ready. */
    public void loadFullAds(Activity activity, String adId, boolean show, AppFullAdsListener listener) {
        // A stored ad that is not yet ready does not count, so a new ad is created and replaces it
        // in the field.
        if (interstitialAd != null && interstitialAd.isReady()) {
            if (show) showFullAds(activity, listener);
            else listener.onAdShown();
            return;
        }
        if (adId == null || adId.isEmpty()) {
            listener.onAdError(AdsEnum.FULL_ADS_APPLOVIN_MAX, "Id null");
            return;
        }
        try {
            MaxInterstitialAd ad = new MaxInterstitialAd(adId.trim(), activity);
            // Without show, the caller's listener hears onAdShown as "ready". With show, this
            // wrapper turns that signal into a showFullAds call and passes dismiss and error
            // through unchanged.
            AppFullAdsListener loaded = !show ? listener : new AppFullAdsListener() {
                @Override
                public void onAdShown() {
                    showFullAds(activity, listener);
                }

                @Override
                public void onAdDismissed() {
                    listener.onAdDismissed();
                }

                @Override
                public void onAdError(AdsEnum adsEnum, String msg) {
                    listener.onAdError(adsEnum, msg);
                }
            };
            ad.setListener(new AppLovinMaxFullAdsListener(ad, loaded, true));
            // The ad is stored before loadAd, so a later call finds it; until it is ready, such a
            // call replaces it with a new request.
            interstitialAd = ad;
            ad.loadAd();
        } catch (Exception e) {
            listener.onAdError(AdsEnum.FULL_ADS_APPLOVIN_MAX, String.valueOf(e.getMessage()));
        }
    }

    /** Shows the kept interstitial when it is ready; false otherwise. */
    public boolean showFullAds(Activity activity, AppFullAdsListener listener) {
        MaxInterstitialAd ad = interstitialAd;
        // The field is cleared before showing so that a consumed ad is not shown twice. If setting
        // the listener fails, the method returns false and the ad is no longer kept.
        if (ad == null || !ad.isReady()) return false;
        interstitialAd = null;
        try {
            // The new listener points show-time events at this caller's listener instead of the
            // one given at load.
            ad.setListener(new AppLovinMaxFullAdsListener(ad, listener, true));
        } catch (Exception e) {
            return false;
        }
        ad.showAd(activity);
        return true;
    }
}

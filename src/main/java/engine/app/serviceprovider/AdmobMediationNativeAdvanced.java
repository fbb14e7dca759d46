/*
 * Loads AdMob native ads through the mediation path and builds their views with
 * AdmobNativeAdvanced's nativeView and populate. A load with a listener delivers a finished view
 * and keeps nothing. A load without one stores the ad in nativeAd for a later showNativeGrid or
 * showNativeSmall call, which clears the field when it shows that same ad. getInstance initialises
 * the Mobile Ads SDK once, together with creating the shared instance.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;

import app.pnd.adshandler.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;
import engine.app.utils.EngineConstant;

import unnamed.InitCompleteListener;

/**
 * AdMob mediation native ads. A loaded ad is kept in nativeAd until it is shown.
 */
public class AdmobMediationNativeAdvanced {
    public static AdmobMediationNativeAdvanced instance;
    public NativeAd nativeAd;

    public static AdmobMediationNativeAdvanced getInstance(Context context) {
        if (instance == null) {
            synchronized (AdmobMediationNativeAdvanced.class) {
                if (instance == null) {
                    MobileAds.initialize(context, new InitCompleteListener(0));
                    instance = new AdmobMediationNativeAdvanced();
                }
            }
        }
        return instance;
    }

    public void loadNativeGrid(Activity activity, AppAdsListener listener, String adId) {
        // Grid and small requests differ only in the layout resource passed to loadNative.
        loadNative(activity, listener, adId, R.layout.ad_admob_grid);
    }

    public void loadNativeSmall(Activity activity, AppAdsListener listener, String adId) {
        loadNative(activity, listener, adId, R.layout.ad_admob_native_small);
    }

    /** Loads an ad to keep; with a listener, its view in the given layout is handed on and the ad is used up. */
    public void loadNative(Activity activity, AppAdsListener listener, String adId, int layout) {
        if (adId == null || adId.isEmpty()) {
            // A null listener marks a caching load, so an invalid id there is dropped without any
            // report.
            if (listener != null) listener.onAdFailed(AdsEnum.ADS_ADMOB_MEDIATION, "Native Id null");
            return;
        }
        MobileAds.setRequestConfiguration(EngineConstant.getRequestConfiguration());
        new AdLoader.Builder(activity, adId.trim())
                .forNativeAd(ad -> {
                    // A caching load replaces any earlier kept ad with this one.
                    if (listener == null) {
                        nativeAd = ad;
                    } else {
                        // With a listener, the ad goes straight into a view and is not stored in
                        // nativeAd.
                        listener.onAdLoaded(AdmobNativeAdvanced.nativeView(activity, ad, layout));
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Failures of caching loads are not reported, and nativeAd keeps whatever
                        // it held before.
                        if (listener != null) listener.onAdFailed(AdsEnum.ADS_ADMOB_MEDIATION, loadAdError.getMessage());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static void showNativeGrid(NativeAd ad, NativeAdView adView) {
        // Grid and small showing are the same; the layout is whatever adView the caller inflated.
        showNative(ad, adView);
    }

    public static void showNativeSmall(NativeAd ad, NativeAdView adView) {
        showNative(ad, adView);
    }

    /** A kept ad is shown once. */
    private static void showNative(NativeAd ad, NativeAdView adView) {
        // The identity check clears only the kept ad, so showing a different ad leaves a cached
        // one in place; the null test covers the case where no instance was ever created.
        if (instance != null && instance.nativeAd == ad) instance.nativeAd = null;
        AdmobNativeAdvanced.populate(ad, adView);
    }
}

/*
 * Builds AdMob banner views, sizes them as anchored adaptive banners for the activity's current
 * screen width, and loads them either plain or with a bottom-aligned collapsible extra.
 * getInstance lazily creates the singleton with double-checked locking and starts Mobile Ads SDK
 * initialization once; the two static loaders never touch that instance. Each loader checks the
 * unit id, works out the width in dp and applies the shared request configuration from
 * EngineConstant. It then attaches an AdMobAdsListener before loadAd, so load results and
 * analytics flow to the caller's AppAdsListener. Failures found before a request is sent are
 * reported synchronously to the same listener.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;
import engine.app.utils.EngineConstant;

public class AdMobAdaptive {

    /**
     * Created lazily by getInstance and reused by every later call.
     */
    public static AdMobAdaptive instance;

    public static AdMobAdaptive getInstance(Context context) {
        if (instance == null) {
            synchronized (AdMobAdaptive.class) {
                if (instance == null) {
                    AdMobAdaptive adaptive = new AdMobAdaptive();
                    // The completion callback is empty, so getInstance returns before
                    // initialization finishes and callers cannot wait on it through this method.
                    MobileAds.initialize(context, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });
                    instance = adaptive;
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty bannerId is reported as a failure and no view is created. Otherwise the
     * loaded AdView reaches the caller only through appAdsListener.onAdLoaded, by way of
     * AdMobAdsListener.
     */
    public static void loadAdaptiveBanner(final Activity context, final String placement, String bannerId, final AppAdsListener appAdsListener) {
        if (bannerId != null && !bannerId.equals("")) {
            final AdView adView = new AdView(context);
            adView.setAdUnitId(bannerId);
            // Get ad size
            Display display = context.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Converts physical pixels to dp because the adaptive size API takes a width in dp;
            // for example 1080 px at density 2.625 gives 411.4, which the cast truncates to 411.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

            adView.setAdSize(adSize);
            AdRequest adLoader = new AdRequest.Builder().build();
            RequestConfiguration requestConfig = EngineConstant.getRequestConfiguration();
            // Set globally before each load, so the latest configuration from EngineConstant
            // applies to every ad request in the process.
            MobileAds.setRequestConfiguration(requestConfig);
            try {
                // The listener is attached before loadAd so no callback is missed, and its
                // constructor logs the request event.
                adView.setAdListener(new AdMobAdsListener(context, adView, placement, appAdsListener));
                adView.loadAd(adLoader);
            } catch (Exception e) {
                appAdsListener.onAdFailed(AdsEnum.ADS_ADMOB, e.getMessage());
                e.printStackTrace();
            }
        } else {
            appAdsListener.onAdFailed(AdsEnum.ADS_ADMOB, "Banner Id null");
        }
    }

    public static void loadCollapsibleBanner(final Activity context, final String placement, String bannerId, final AppAdsListener appAdsListener) {

        if (bannerId != null && !bannerId.equals("")) {
            final AdView adView = new AdView(context);
            adView.setAdUnitId(bannerId);

            // Get ad size
            Display display = context.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
            adView.setAdSize(adSize);

            // Create an extra parameter that aligns the bottom of the expanded ad to the
            // bottom of the bannerView.
            Bundle extras = new Bundle();
            // The collapsible extra with value bottom is passed to the AdMob adapter through
            // addNetworkExtrasBundle; apart from this extra, the method matches
            // loadAdaptiveBanner.
            extras.putString("collapsible", "bottom");

            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            RequestConfiguration requestConfig = EngineConstant.getRequestConfiguration();
            MobileAds.setRequestConfiguration(requestConfig);
            // Start loading the ad in the background.
            try {
                adView.setAdListener(new AdMobAdsListener(context, adView, placement, appAdsListener));
                adView.loadAd(adRequest);
            } catch (Exception e) {
                appAdsListener.onAdFailed(AdsEnum.ADS_ADMOB, e.getMessage());
                e.printStackTrace();
            }
        } else {
            appAdsListener.onAdFailed(AdsEnum.ADS_ADMOB, "Banner Id null");
        }
    }


}

/*
 * Requests Appnext banners and native ads by placement id. A banner goes to the listener as the
 * BannerView itself once it has loaded. A native load with a listener inflates the grid or small
 * layout inside a fresh LinearLayout, writes the ad's title into it and hands over that wrapper.
 * Without a listener, the ad is kept in nativeAd until showNativeGrid or showNativeSmall writes it
 * into the caller's view, which clears the field when it is that same ad. Unlike the AdMob
 * classes, getInstance initialises no SDK.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pnd.adshandler.R;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;

/**
 * Appnext banners and native ads. A native ad loaded without a listener is kept in nativeAd until
 * it is shown.
 */
public class AppNextAdsUtils {
    public static AppNextAdsUtils instance;
    public NativeAd nativeAd;

    public static AppNextAdsUtils getInstance(Activity activity) {
        if (instance == null) {
            synchronized (AppNextAdsUtils.class) {
                // The null test is repeated under the class lock, so concurrent first calls create
                // only one instance.
                if (instance == null) instance = new AppNextAdsUtils();
            }
        }
        return instance;
    }

    public void getNewBannerRectangle(Activity activity, String adId, AppAdsListener listener) {
        if (adId == null || adId.isEmpty()) {
            // Unlike a native load, a banner request needs a listener; a null or empty id fails at
            // once.
            listener.onAdFailed(AdsEnum.ADS_APPNEXT, "Banner Id null");
            return;
        }
        BannerView bannerView = new BannerView(activity);
        bannerView.setPlacementId(adId.trim());
        // The listener is attached before loadAd, so the load result reaches it.
        bannerView.setBannerListener(new BannerListener() {
            @Override
            public void onAdLoaded(String bannerId) {
                listener.onAdLoaded(bannerView);
            }

            @Override
            public void onError(AppnextError error) {
                listener.onAdFailed(AdsEnum.ADS_APPNEXT, error.getErrorMessage());
            }
        });
        bannerView.loadAd(new BannerAdRequest());
    }

    public void loadNativeGrid(Activity activity, AppAdsListener listener, String adId) {
        // Grid and small requests differ only in the layout resource passed to loadNative.
        loadNative(activity, listener, adId, R.layout.ad_appnext_native_grid);
    }

    public void loadNativeSmall(Activity activity, AppAdsListener listener, String adId) {
        loadNative(activity, listener, adId, R.layout.ad_appnext_native_small);
    }

    private void loadNative(Activity activity, AppAdsListener listener, String adId, int layout) {
        if (adId == null || adId.isEmpty()) {
            if (listener != null) listener.onAdFailed(AdsEnum.ADS_APPNEXT, "Native Id null");
            return;
        }
        NativeAd ad = new NativeAd(activity, adId.trim());
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd loaded) {
                // A caching load keeps the ad, replacing any earlier one, and builds no view.
                if (listener == null) {
                    nativeAd = loaded;
                    return;
                }
                LinearLayout group = new LinearLayout(activity);
                // The layout's root must be an Appnext NativeAdView; inflating with a parent but
                // without attaching returns that root, so it can be cast and then added to the
                // group.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(layout, group, false);
                show(loaded, adView);
                group.addView(adView);
                listener.onAdLoaded(group);
            }

            @Override
            public void onError(NativeAd failed, AppnextError error) {
                // Errors from caching loads are not reported, and nativeAd keeps its previous
                // value.
                if (listener != null) listener.onAdFailed(AdsEnum.ADS_APPNEXT, error.getErrorMessage());
            }
        });
        ad.loadAd(new NativeAdRequest());
    }

    public static void showNativeGrid(Activity activity, NativeAd ad, NativeAdView adView) {
        // Grid and small showing run the same code; the layout is whichever adView the caller
        // passes.
        show(ad, adView);
    }

    public static void showNativeSmall(Activity activity, NativeAd ad, NativeAdView adView) {
        show(ad, adView);
    }

    /** Puts the ad's title in the layout; a kept ad is shown once. */
    private static void show(NativeAd ad, View adView) {
        // The identity check clears only the kept ad. Only the headline is filled, with the ad's
        // title, so adView must contain an ad_headline TextView.
        if (instance != null && instance.nativeAd == ad) instance.nativeAd = null;
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getAdTitle());
    }
}

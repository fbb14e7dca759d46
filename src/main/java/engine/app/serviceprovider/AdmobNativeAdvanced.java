/*
 * Loads AdMob native ads, stores each one in nativeAd and turns them into views. nativeView
 * inflates a native layout inside a fresh LinearLayout, and populate binds the ad's headline, body
 * and call to action to that layout. Both helpers are package-visible and are also used by
 * AdmobMediationNativeAdvanced. Unlike the mediation class, this class sets nativeAd on every
 * load, with or without a listener, and never clears it.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * AdMob native ads, shown in the engine's native layouts. The last loaded ad is kept in nativeAd.
 */
public class AdmobNativeAdvanced {
    public static AdmobNativeAdvanced instance;
    public NativeAd nativeAd;

    public static AdmobNativeAdvanced getInstance(Context context) {
        if (instance == null) {
            synchronized (AdmobNativeAdvanced.class) {
                if (instance == null) {
                    MobileAds.initialize(context, new InitCompleteListener(0));
                    instance = new AdmobNativeAdvanced();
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

    /** Loads a native ad and hands its view, in the given layout, to the listener (when there is one). */
    public void loadNative(Activity activity, AppAdsListener listener, String adId, int layout) {
        if (adId == null || adId.isEmpty()) {
            // Without a listener, an invalid id is dropped silently.
            if (listener != null) listener.onAdFailed(AdsEnum.ADS_ADMOB, "Native Id null");
            return;
        }
        MobileAds.setRequestConfiguration(EngineConstant.getRequestConfiguration());
        AdLoader loader = new AdLoader.Builder(activity, adId.trim())
                .forNativeAd(ad -> {
                    // The ad is stored even when a listener takes its view, so the last loaded ad
                    // stays reachable afterwards.
                    nativeAd = ad;
                    if (listener != null) listener.onAdLoaded(nativeView(activity, ad, layout));
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Failed loads leave nativeAd holding the previous ad.
                        if (listener != null) listener.onAdFailed(AdsEnum.ADS_ADMOB, loadAdError.getMessage());
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    static View nativeView(Activity activity, NativeAd ad, int layout) {
        // The wrapper gives inflate a parent for layout params; with attachToRoot false, inflate
        // returns the layout's own root, which can be cast and then added.
        LinearLayout group = new LinearLayout(activity);
        // The layout's root must be a NativeAdView, or this cast throws ClassCastException.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layout, group, false);
        populate(ad, adView);
        group.addView(adView);
        return group;
    }

    /** Fills a native layout's headline, body and action views from the ad. */
    static void populate(NativeAd ad, NativeAdView adView) {
        // The layout must contain ad_headline, ad_body and ad_call_to_action TextViews; if one is
        // missing, findViewById gives null and its setText below throws.
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView action = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        action.setText(ad.getCallToAction());
        // Registering the asset views tells the SDK which views hold the headline, body and action
        // of this ad.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
        // setNativeAd comes last, after every asset view has been registered.
        adView.setNativeAd(ad);
    }
}

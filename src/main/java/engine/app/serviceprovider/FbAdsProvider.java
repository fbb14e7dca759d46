/*
 * Loads Audience Network native ads into one of three layouts and hands the filled view to an
 * AppAdsListener. Both public loaders only pick a layout resource and go through loadNative.
 * loadNative checks the id, starts the load and, once it succeeds, fills the headline, body and
 * call-to-action text before registering the view for interaction. Network errors and exceptions
 * thrown while starting the load both end in onAdFailed tagged ADS_FACEBOOK. A single shared
 * object is handed out by getInstance.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.pnd.adshandler.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;

/**
 * Audience Network ads. adView is the last rectangle banner made (AdsHelper).
 */
public class FbAdsProvider {
    /**
     * Created lazily by getInstance. The null check is repeated inside the lock so that two
     * threads passing the first check together create only one object.
     */
    public static FbAdsProvider instance;
    public AdView adView;

    public static FbAdsProvider getInstance() {
        if (instance == null) {
            synchronized (FbAdsProvider.class) {
                if (instance == null) instance = new FbAdsProvider();
            }
        }
        return instance;
    }

    public void loadNativeGrid(Activity activity, AppAdsListener listener, String adId) {
        loadNative(activity, listener, adId, R.layout.ad_fb_native_grid);
    }

    public void loadNativeSmall(Activity activity, AppAdsListener listener, String adId, boolean large) {
        // large true picks the large layout, false the medium one.
        loadNative(activity, listener, adId, large ? R.layout.ad_fb_native_large : R.layout.ad_fb_native_medium);
    }

    private void loadNative(Activity activity, AppAdsListener listener, String adId, int layout) {
        // A null or empty id fails at once without any network call. An id of spaces passes this
        // check and is trimmed below.
        if (adId == null || adId.isEmpty()) {
            listener.onAdFailed(AdsEnum.ADS_FACEBOOK, "Native Id null");
            return;
        }
        try {
            NativeAd nativeAd = new NativeAd(activity, adId.trim());
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    listener.onAdFailed(AdsEnum.ADS_FACEBOOK, adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Inflated without a parent, so the listener decides where the view goes. The
                    // layout must hold the three text ids; a missing one throws here, inside the
                    // callback and outside the try around loadAd.
                    View view = LayoutInflater.from(activity).inflate(layout, null, false);
                    ((TextView) view.findViewById(R.id.ad_headline)).setText(nativeAd.getAdHeadline());
                    ((TextView) view.findViewById(R.id.ad_body)).setText(nativeAd.getAdBodyText());
                    ((TextView) view.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getAdCallToAction());
                    nativeAd.registerViewForInteraction(view, new com.facebook.ads.MediaView(activity));
                    listener.onAdLoaded(view);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } catch (Exception e) {
            // Covers failures while building or starting the load; failures after that arrive
            // through onError instead.
            listener.onAdFailed(AdsEnum.ADS_FACEBOOK, e.getMessage());
        }
    }
}

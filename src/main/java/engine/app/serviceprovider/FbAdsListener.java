/*
 * Adapts Audience Network banner callbacks to the engine's AppAdsListener. onError reports
 * AdsEnum.ADS_FACEBOOK with the network's message. Clicks and impressions are ignored.
 */
package engine.app.serviceprovider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;

/**
 * Hands an Audience Network banner's outcome on: its view when loaded, else the error.
 */
public class FbAdsListener implements AdListener {
    public final AdView adView;
    public final AppAdsListener listener;

    public FbAdsListener(AdView adView, AppAdsListener listener) {
        this.adView = adView;
        this.listener = listener;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        listener.onAdFailed(AdsEnum.ADS_FACEBOOK, adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Passes the view stored at construction, not the callback's Ad, so the listener must be
        // built with the same banner that loads.
        listener.onAdLoaded(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

/*
 * Adapts AppLovin's banner load callback to AppAdsListener. On success it hands over the
 * AppLovinAdView given at construction rather than the received ad. A failure is reported as
 * ADS_APPLOVIN with the text "error " followed by the numeric code; code 5, for example, gives
 * "error 5".
 */
package engine.app.serviceprovider;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;

/**
 * Hands an AppLovin banner's outcome on: its view when an ad arrived, else the error code.
 */
public class AppLovinAdsListener implements AppLovinAdLoadListener {
    public final AppLovinAdView adView;
    public final AppAdsListener listener;

    public AppLovinAdsListener(AppLovinAdView adView, AppAdsListener listener) {
        this.adView = adView;
        this.listener = listener;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        listener.onAdLoaded(adView);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        listener.onAdFailed(AdsEnum.ADS_APPLOVIN, "error " + errorCode);
    }
}

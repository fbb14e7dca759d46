/*
 * Adapts AppLovin MAX interstitial callbacks to the engine's AppFullAdsListener. Loads and
 * displays are forwarded as onAdShown, hides as onAdDismissed, and failures as onAdError tagged
 * FULL_ADS_APPLOVIN_MAX when reportErrors is set. Both fields are final and set once in the
 * constructor, and each callback forwards on its own with no ordering between them.
 */
package engine.app.serviceprovider;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

class AppLovinMaxFullAdsListener implements MaxAdListener {
    /**
     * Receives every event forwarded by the callbacks below.
     */
    public final AppFullAdsListener fullAdsListener;
    // When false, load and display failures are only logged, not forwarded.
    public final boolean reportErrors;

    /**
     * The ad is used only for the null check and is not stored; a null ad throws, so no listener
     * is ever built without one.
     */
    public AppLovinMaxFullAdsListener(
            MaxInterstitialAd adView, AppFullAdsListener fullAdsListener,
            boolean reportErrors) throws Exception {
        this.fullAdsListener = fullAdsListener;
        this.reportErrors = reportErrors;
        Log.d("AppLovinMaxFullAds", "loadAppLovinFullAds 111111: " + fullAdsListener);
        if (adView == null) {
            throw new Exception("AdView and AppAdsListener cannot be null ");
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.d("AppLovinMaxFullAds", "NewEngine getNewCacheFullPageAd medaition applovinMax " + ad.getNetworkName() + " " + ad.getNetworkPlacement() + "  " + ad.getPlacement() + "  " + ad.getFormat() + "  " + ad.getWaterfall());
        // A finished load is reported as onAdShown, which the engine's load listeners take for
        // "loaded"; the display is reported the same way below.
        fullAdsListener.onAdShown();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Log.d("AppLovinMaxFullAds", "onAdDisplayed: ");
        fullAdsListener.onAdShown();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Each hide maps to exactly one dismissal on the engine listener.
        fullAdsListener.onAdDismissed();
        Log.d("AppLovinMaxFullAds", "onAdHidden: ");
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        // Clicks are only logged and never reach the engine listener.
        Log.d("AppLovinMaxFullAds", "onAdClicked: ");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("AppLovinMaxFullAds", "onAdLoadFailed: ");
        if (reportErrors) {
            // Only the error message is passed on; adUnitId and the error code are dropped.
            fullAdsListener.onAdError(AdsEnum.FULL_ADS_APPLOVIN_MAX, error.getMessage());
        }

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("AppLovinMaxFullAds", "onAdDisplayFailed: ");

        if (reportErrors) {
            // Reported exactly as a load failure, so the engine cannot tell the two apart from
            // this call.
            fullAdsListener.onAdError(AdsEnum.FULL_ADS_APPLOVIN_MAX, error.getMessage());
        }
    }
}

package engine.app.serviceprovider;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;

/**
 * Bridges one MaxAdView's banner callbacks to one AppAdsListener. Only load success and the two
 * failure callbacks reach the listener, which must be non-null.
 */
public class AppLovinMaxAdsListener implements MaxAdViewAdListener {
    public final MaxAdView adView;
    public final AppAdsListener adsListener;

    public AppLovinMaxAdsListener(MaxAdView adView, AppAdsListener adsListener) {
        this.adView = adView;
        this.adsListener = adsListener;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.d("AppLovinMaxAdsListener",
                "onAdLoaded "
                        + " " + maxAd.getNetworkName() + " " + maxAd.getNetworkPlacement() + "  " + maxAd.getPlacement() + "  "
                        + maxAd.getFormat() + "  " + maxAd.getWaterfall());
        Log.d("AppLovinMaxAdsListener", "onAdLoaded: " + maxAd);
        // Hands on the MaxAdView held here, not the MaxAd, so the receiver gets the view it can
        // attach.
        adsListener.onAdLoaded(adView);
    }

    /**
     * Indicates that the specified ad has been clicked.
     *
     * @param maxAd Max banner ad that was clicked.
     */
    @Override
    public final void onAdClicked(final MaxAd maxAd) {
    }

    /**
     * Indicates that the ad has collapsed.
     *
     * @param maxAd Max banner ad that has collapsed.
     */
    @Override
    public final void onAdCollapsed(final MaxAd maxAd) {
    }

    /**
     * Indicates that the ad has expanded.
     *
     * @param maxAd Max banner ad that has expanded.
     */
    @Override
    public final void onAdExpanded(final MaxAd maxAd) {
    }

    /**
     * Indicates that the specified ad has failed to load.
     *
     * @param maxError Max specific error object with more failure information.
     */
    @Override
    public final void onAdLoadFailed(String s, final MaxError maxError) {
        Log.d("AppLovinMaxAdsListener", "onAdLoadFailed " + maxError.getMessage());
        // The ad unit string s is not forwarded; only the network tag and the error message reach
        // the listener.
        adsListener.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX, maxError.getMessage());
    }

    /**
     * Indicates that the specified ad failed to be displayed.
     *
     * @param maxAd    Max banner ad that failed to display.
     * @param maxError Max specific error object with more display failure information.
     */
    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        Log.d("AppLovinMaxAdsListener", "onAdDisplayFailed " + maxError.getMessage());
        // Display failures take the same path as load failures, so the listener cannot tell them
        // apart and may see a failure after onAdLoaded has already fired for this view.
        adsListener.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX, maxError.getMessage());
    }

    /**
     * Indicates that the ad view associated with the specified ad has been displayed.
     *
     * @param maxAd Max banner ad that was displayed.
     */
    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
        Log.d("AppLovinMaxAdsListener", "onAdDisplayed: ");
    }

    /**
     * Indicates that the ad view associated with the specified ad has been hidden from view.
     *
     * @param maxAd Max banner ad that was hidden.
     */
    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        Log.d("AppLovinMaxAdsListener", "onAdHidden: ");
    }
}

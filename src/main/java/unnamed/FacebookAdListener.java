/*
 * Receives Facebook interstitial callbacks and relays them to the adapter that created it. Each
 * event writes a debug line, and most log a stats event through adapter.logEvent with the
 * profile's m and B values, or empty strings when no profile is set. A successful load sets
 * adapter.adLoaded, which showAd checks, and notifies both listeners. An error passes the message
 * to loadListener and the code to interstitialListener. The load and error callbacks also set the
 * shared adStatus active flag, to true and false respectively.
 */
package unnamed;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookAdListener implements InterstitialAdListener {

    /**
     * Context passed on to every logEvent call.
     */
    public final Context context;
    /**
     * Adapter whose flags, listeners and profile these callbacks read and write.
     */
    public final FacebookInterstitialAdapter adapter;

    public FacebookAdListener(FacebookInterstitialAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        DebugLog.debug("E7S", "onAdLoaded");
        // Set before the listeners run, so a showAd call made from within onLoaded already sees
        // the ad as ready.
        adapter.adLoaded = true;
        if (adapter.loadListener != null) {
            adapter.loadListener.onLoaded();
            AdProfileModel adProfile = adapter.adProfile;
            // Unlike the other events here, the loaded stats event is logged only when a
            // loadListener exists.
            adapter.logEvent(context, "ad_interstitial_loaded", "facebook", adProfile == null ? "" : adProfile.m, adProfile == null ? "" : adProfile.B);
            DebugLog.debug("E7S", "adControllerCallback is something");
        } else {
            DebugLog.debug("E7S", "adControllerCallback is null");
        }

        if (adapter.interstitialListener != null) {
            adapter.interstitialListener.onSuccess();
            DebugLog.debug("E7S", "adInterface is something");
        } else {
            DebugLog.debug("E7S", "adInterface is null");
        }

        // adStatus.get() must return a holder here; if it returns null this throws after both
        // listeners have already been told of the load.
        adapter.adStatus.get().setActive(true);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Ad error callback
        DebugLog.error("E7S", "onAdFailed errorCode = " + adError.getErrorCode() + ", message: " + adError.getErrorMessage());
        // loadListener gets the error message text, while interstitialListener below gets the
        // numeric code.
        if (adapter.loadListener != null) {
            adapter.loadListener.onError(adError.getErrorMessage());
        }

        if (adapter.interstitialListener != null) {
            adapter.interstitialListener.onError(adError.getErrorCode());
        }
        AdProfileModel adProfile = adapter.adProfile;
        adapter.logEvent(context, "ad_interstitial_failed", "facebook", adProfile == null ? "" : adProfile.m, adProfile == null ? "" : adProfile.B);
        // Reverses the true that loadAd set before requesting, so a failed load leaves the status
        // inactive.
        adapter.adStatus.get().setActive(false);
    }

    @Override
    public final void onAdClicked(Ad ad) {
        DebugLog.debug("E7S", "onAdClicked");
        AdProfileModel adProfile = adapter.adProfile;
        // Clicks only log a stats event and notify no listener.
        adapter.logEvent(context, "ad_interstitial_click", "facebook", adProfile == null ? "" : adProfile.m, adProfile == null ? "" : adProfile.B);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        DebugLog.debug("E7S", "onAdImpression");
        AdProfileModel adProfile = adapter.adProfile;
        // Impressions, like clicks, are logged without touching any listener or flag.
        adapter.logEvent(context, "ad_interstitial_impression", "facebook", adProfile == null ? "" : adProfile.m, adProfile == null ? "" : adProfile.B);
    }

    /**
     * The interstitial ad displayed callback.
     *
     * @param ad the displayed ad
     */
    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        DebugLog.debug("E7S", "onInterstitialDisplayed");
        AdProfileModel adProfile = adapter.adProfile;
        // Display is logged but adLoaded stays true, so a repeated showAd call would try to show
        // the same ad again.
        adapter.logEvent(context, "ad_interstitial_displayed", "facebook", adProfile == null ? "" : adProfile.m, adProfile == null ? "" : adProfile.B);
    }

    /**
     * The callback for when the Interstitial Ad is dismissed.
     *
     * @param ad the dismissed ad
     */
    @Override
    public final void onInterstitialDismissed(Ad ad) {
        DebugLog.debug("E7S", "onInterstitialDismissed");
        if (adapter.interstitialListener != null) {
            DebugLog.debug("E7S", "onInterstitialDismissed()   adInterface not null");
            // Only interstitialListener hears about dismissal; loadListener is not called.
            adapter.interstitialListener.onDismissed();
        }
        AdProfileModel adProfile = adapter.adProfile;
        adapter.logEvent(context, "ad_interstitial_closed", "facebook", adProfile == null ? "" : adProfile.m, adProfile == null ? "" : adProfile.B);

    }
}

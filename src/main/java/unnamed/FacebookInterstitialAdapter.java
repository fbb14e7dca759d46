/*
 * Loads and shows one Facebook interstitial for an ad profile, with FacebookAdListener updating
 * this object's state from SDK callbacks. loadAd builds the ad unit id, creates a fresh
 * InterstitialAd wired to that listener, clears adLoaded and marks adStatus active, then sends the
 * request. showAd shows the ad only after the listener has set adLoaded. destroyAd releases and
 * nulls the ad, after which isAdInvalidated reports true and showAd returns false until the next
 * load.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

public class FacebookInterstitialAdapter extends AdAdapterBase {

    /**
     * Replaced on each loadAd; null before the first load and after destroyAd.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set true only by the listener's onAdLoaded and reset to false at the start of each load.
     */
    public boolean adLoaded = false;

    /**
     * Ad type prefixes used when the profile's c check passes; one is picked at random for each
     * load.
     */
    public final String[] placementIds = {
            "IMG_16_9_APP_INSTALL",
            "IMG_16_9_LINK",
            "VID_HD_16_9_46S_APP_INSTALL",
            "VID_HD_16_9_46S_LINK",
            "VID_HD_16_9_15S_APP_INSTALL",
            "VID_HD_16_9_15S_LINK",
            "VID_HD_9_16_39S_APP_INSTALL",
            "VID_HD_9_16_39S_LINK",
            "CAROUSEL_IMG_SQUARE_APP_INSTALL",
            "CAROUSEL_IMG_SQUARE_LINK"
    };

    public FacebookInterstitialAdapter(Context context, AdProfileModel adProfile, AdLoadListener loadListener)
    {
        this.context = context;
        this.adProfile = adProfile;
        this.loadListener = loadListener;
    }

    @Override
    public final void loadAd(Context context) {
        // A null id skips the load and only logs an error; an empty id still proceeds.
        if (adProfile.m != null) {
            String adUnitId;
            // When c(context) is true, an empty id becomes the fallback text, and any id gets a
            // prefix. For example, random index 1 and id X give IMG_16_9_LINK#X.
            if (adProfile.c(context)) {
                adUnitId = TextUtils.isEmpty(adProfile.m) ? "YOUR_PLACEMENT_ID" : adProfile.m;
                // Prefix the placement ID with a randomly chosen ad type
                Random randInt = new Random();
                // nextInt(10) returns 0 to 9, always a valid index into the ten prefixes.
                int i = randInt.nextInt(placementIds.length);
                adUnitId = placementIds[i] + "#" + adUnitId;
            } else {
                adUnitId = adProfile.m;
            }

            DebugLog.debug("E7S", "Facebook AdUnitId = " + adUnitId);

            // Each load creates a new ad object without destroying the previous one, so callers
            // should call destroyAd first if one exists.
            interstitialAd = new InterstitialAd(context, adUnitId);

            // Create the listener for the interstitial ad
            InterstitialAdListener interstitialAdListener = new FacebookAdListener(this, context);

            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();

            // Cleared before the request, so a true left over from an earlier ad cannot let showAd
            // show this not-yet-loaded one.
            adLoaded = false;
            adStatus.get().setActive(true);
            interstitialAd.loadAd(loadAdConfig);
            DebugLog.debug("E7S", "Requesting facebook interstitial");
            // Logs the request through StatsReceiver directly, using the untransformed m rather
            // than the prefixed adUnitId.
            StatsReceiver.a(context, adProfile, "ad_interstitial_requested", "facebook", adProfile == null ? "" : adProfile.m, adProfile.B);
        } else {
            DebugLog.error("E7S", "Adunit ID is null for facebook interstitial. Not starting interstitial load.");
        }
    }

    @Override
    public final boolean showAd() {
        if (interstitialAd != null) {
            // Returns false both when no ad exists and when one exists but has not finished
            // loading.
            if (adLoaded) {
                // Show the ad
                interstitialAd.show();
                DebugLog.debug("E7S", "Showing Facebook interstitial");
                return true;
            } else {
                DebugLog.warn("E7S", "Facebook interstitial not ready");
            }
        } else {
            DebugLog.error("E7S", "Facebook interstitial ad is null");
        }
        // Returns false when nothing was shown.
        return false;
    }

    @Override
    public final void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Nulling the field makes later showAd calls return false and isAdInvalidated return
            // true until the next loadAd.
            interstitialAd = null;
        }
    }

    @Override
    public final boolean isAdInvalidated() {
        if (interstitialAd != null) {
            return interstitialAd.isAdInvalidated();
        } else {
            // Having no ad object counts as invalidated.
            return true;
        }
    }
}

/*
 * Wraps one Facebook native ad request behind the SDK's ad loader base class. g builds the
 * NativeAd and its load config, d counts the request and starts loading, and the SDK then calls
 * back into this object as the NativeAdListener. A successful load wraps the ad in a
 * FacebookCdoNativeAd view, which j returns; failures, impressions and clicks are sent to stats
 * and to the listener calls. g must run before d, otherwise d finds nativeAd null and loads
 * nothing. The failureReported flag and the inherited flag h are checked before a failure is
 * reported, so repeated errors for one request report once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.ad.providers.facebook.FacebookCdoNativeAd;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.IntentUtil;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.Arrays;
import java.util.Random;

/**
 * Class used for encapsulating everything related to Facebook Ad
 */
public class FacebookNativeAdLoader extends com.calldorado.ad.GDK implements NativeAdListener {

    public final String logTag = "ZuL";
    /**
     * Guards nativeAd, loadConfig and cdoNativeAd in g, d and j; the listener callbacks below read
     * and write these without taking it.
     */
    public final Object lock = new Object();
    public FacebookCdoNativeAd cdoNativeAd;
    public NativeAd nativeAd;
    public NativeAdBase.NativeLoadAdConfig loadConfig;
    /**
     * Set once a failure has been reported for the current request; g clears it so that a new
     * request can report again.
     */
    public boolean failureReported = false;
    /**
     * Wall-clock start of the latest request, which onAdLoaded and onError subtract from the
     * current time to get the load time in milliseconds.
     */
    public long requestStartTime;
    /**
     * Limits click stats to the first click after each impression: onAdClicked sets it and
     * onLoggingImpression clears it.
     */
    public boolean clickRecorded = false;

    public FacebookNativeAdLoader(Context context, AdProfileModel profileModel) {
        super(context, profileModel);
        i = "facebook";
    }

    @Override
    public void g() {
        LogHelper.appendAndLog(new StringBuilder("size = "), j.j, logTag);
        failureReported = false;
        // The placement id defaults to j.m and is replaced only when the check on the next lines
        // passes.
        String placementId = j.m;
        // Use a random test placement instead of the configured one
        if (j.c(k)) {
            String[] VIDEO_SIZES = new String[]{"IMG_16_9_APP_INSTALL", "IMG_16_9_LINK",
                    "VID_HD_16_9_46S_APP_INSTALL",
                    "VID_HD_16_9_46S_LINK", "VID_HD_16_9_15S_APP_INSTALL",
                    "VID_HD_16_9_15S_LINK", "VID_HD_9_16_39S_APP_INSTALL",
                    "VID_HD_9_16_39S_LINK", "CAROUSEL_IMG_SQUARE_APP_INSTALL",
                    "CAROUSEL_IMG_SQUARE_LINK"};
            // Picks one of the ten formats uniformly; for example, index 2 yields
            // VID_HD_16_9_46S_APP_INSTALL#YOUR_PLACEMENT_ID.
            placementId = VIDEO_SIZES[new Random()
                    .nextInt(VIDEO_SIZES.length)] + "#YOUR_PLACEMENT_ID";
        }

        // The ad and its config are replaced together under the lock, so d never loads a config
        // that was built for a different ad.
        synchronized (lock) {
            nativeAd = new NativeAd(k, placementId);
            // The config caches all media and registers this object as the listener, so the
            // callbacks below are delivered here.
            loadConfig = nativeAd
                    .buildLoadAdConfig()
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .withAdListener(this)
                    .build();
        }
    }

    @Override
    public void d(final Context context) {
        synchronized (lock) {
            // When j.u is false, no request is made and the failure path runs at once through
            // onError with a synthetic 9001 error.
            if (j.u) {
                requestStartTime = System.currentTimeMillis();
                com.calldorado.ad.IoZ.eGh provider = com.calldorado.ad.IoZ.eGh.FACEBOOK;
                // Count the requests made to this provider
                SharedPreferences preferences = context.getSharedPreferences("WATERFALL_STATS_PREF", 0);
                String requestKey = com.calldorado.ad.IoZ.d(provider, true, false);
                // Read, increment, write: a missing key starts at 0, so the first request stores
                // 1, and apply writes in the background.
                int requestCount = preferences.getInt(requestKey, 0) + 1;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(requestKey, requestCount);
                editor.apply();
                // If g has not run, the request count is still incremented, but nothing is loaded
                // and no callback follows.
                if (nativeAd != null) {
                    DebugTracker
                            .track(context, "requestAd()", "start request");
                    try {

                        // Ad response events are emitted only when the configuration flag D is
                        // set; the same guard comes before every event emission in this class.
                        if (CalldoradoApplication.p(context).a.b().D) {
                            f(new AdResponse(
                                    i, "ad_requested", null, null, j.m,
                                    null, super.hashCode()));
                        }
                        nativeAd.loadAd(loadConfig);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                        DebugLog.debug(logTag, "onAdFailed " + e.getMessage());
                        if (!h) {
                            h = true;
                            StatsReceiver.a(context,
                                    j, "ad_failed",
                                    "facebook", j == null
                                            ? "" : j.m, j.B);
                            d.b(e.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        DebugLog.debug(logTag, "onAdFailed " + e.getMessage());
                        // A generic exception checks failureReported instead of h, and it also
                        // requires d to be non-null before reporting.
                        if (d != null && !failureReported) {
                            StatsReceiver.a(context,
                                    j, "ad_failed",
                                    "facebook", j == null
                                            ? "" : j.m, j.B);
                            d.b(e.getMessage());
                            failureReported = true;
                        }
                    }
                }
            } else {
                onError(null, new CustomAdError(9001, "Forced no fill"));
            }
        }
    }

    @Override
    public boolean c() {
        return nativeAd != null && !nativeAd.isAdInvalidated();
    }

    @Override
    public ViewGroup j() {
        synchronized (lock) {
            return cdoNativeAd;
        }

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        DebugLog.info(logTag, "onAdImpression");
        StatsReceiver.a(k,
                j, "ad_impression",
                "facebook", j == null
                        ? "" : j.m, j.B);
        // A new impression re-arms click reporting, so the next click is counted again.
        clickRecorded = false;
        if (CalldoradoApplication.p(k).a.b().D) {
            f(new AdResponse(i, "ad_impression",
                    null, null, j.m, null, super.hashCode()));
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Load time is measured from the start stamped in d, and it is recorded before the ad is
        // matched against the request.
        long msTaken = System.currentTimeMillis() - requestStartTime;
        com.calldorado.ad.IoZ.f(k, com.calldorado.ad.IoZ.eGh.FACEBOOK, msTaken);

        DebugTracker.track(k, "onAdLoaded()", "ad succes");
        DebugLog.info(logTag, "onAdLoaded  " + Thread.currentThread());
        StatsReceiver.a(k, j,
                "ad_loaded", "facebook",
                j != null ? j.m : "", j.B);
        // A callback for an ad other than the current nativeAd, such as one replaced by a later g,
        // is dropped after the load stats above have been recorded.
        if (ad != nativeAd) {
            DebugLog.warn(logTag, "Ad not macthing request");
            return;
        }
        if (ad != null) {
            DebugLog.info(logTag, "ad=" + ad.toString() + ", native ad=" + nativeAd.toString());
        }

        try {
            // Both branches build the same view type; only the log line differs.
            FacebookCdoNativeAd adView;
            if ("IMAGE".equals(j.j)) {
                DebugLog.debug(logTag, "IMAGE");
                adView = new FacebookCdoNativeAd(k);
            } else {
                DebugLog.debug(logTag, "VIDEO");
                adView = new FacebookCdoNativeAd(k);
            }
            adView
                    .setClickZone(CalldoradoApplication.p(k).a.b().d);
            adView.b(CalldoradoApplication.p(k).a.b().t);
            adView.c(nativeAd);
            // cdoNativeAd is assigned only after the view has its click zone, the t setting and
            // the ad.
            cdoNativeAd = adView;

            DebugLog.info(logTag, "adHeight from face  " + cdoNativeAd.getHeight());

            // Store the ad dimensions in the profile
            j.e = adView.getMyWidth();
            // The height is fixed at 250 whatever the view measures, while the width comes from
            // the view.
            j.d = 250;

            // Any format other than IMAGE, including null, is normalized to VIDEO.
            if (!"IMAGE".equals(j.j)) {
                j.j = "VIDEO";
            }
            // h is set before success is signalled, so a later onError call skips failure
            // reporting.
            h = true;
            d.a();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.info(logTag, "onAdFailed " + e.getMessage());
            // A failure is reported only if neither h nor failureReported is set; an exception
            // thrown by the failure call itself is swallowed.
            if (!h && !failureReported) {
                h = true;
                failureReported = true;

                StatsReceiver.a(k,
                        j, "ad_failed",
                        "facebook", j != null
                                ? j.m : "", j.B);
                try {
                    d.b("Exception " + e.getMessage());
                } catch (Exception ignored) {
                }
            }
            if (CalldoradoApplication.p(k).a.b().D) {
                f(new AdResponse(i, "ad_failed",
                        null, null, j.m, null, super.hashCode()));
            }
            // Returns early so that no ad_success event follows the ad_failed event.
            return;
        }
        if (CalldoradoApplication.p(k).a.b().D) {
            f(new AdResponse(i, "ad_success",
                    null, null, j.m, null, super.hashCode()));
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        long msTaken = System.currentTimeMillis() - requestStartTime;
        com.calldorado.ad.IoZ.j(k, com.calldorado.ad.IoZ.eGh.FACEBOOK, msTaken);

        // Read once so that the same message, which may be null, is used for logging and for the
        // listener call.
        String errorMessage = adError.getErrorMessage();
        DebugTracker
                .track(k, "onError()", "ad error=" + adError.getErrorMessage());

        // A no-fill error takes its own path. Every other error code also records a waterfall
        // stats event and, unless j.z is CARD_LIST, sends a crashlytics broadcast.
        if (AdError.NO_FILL.getErrorCode() == adError.getErrorCode()) {

            b(com.calldorado.ad.u7X.pGh.ERROR_NO_FILL);

        } else {
            b(com.calldorado.ad.u7X.pGh.ERROR_GENERIC);
            StatsReceiver
                    .j(k, j, "waterfall_nofill_error", j.B);
            if (!Arrays
                    .asList(new AdResultSet.LoadedFrom[]{AdResultSet.LoadedFrom.CARD_LIST})
                    .contains(j.z)) {
                IntentUtil.e(k, "waterfall_nofill_error",
                        IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics,
                        j.m, null);
            }
        }
        if (CalldoradoApplication.p(k).a.b().D) {
            f(new AdResponse(i, "ad_failed",
                    adError.getErrorCode(), adError.getErrorMessage(), j.m,
                    null, super.hashCode()));
        }
        DebugLog.warn(logTag, LogBuilder.newBuilder("onAdFailed errorMessage = ", errorMessage, ", errorCode = ")
                .append(adError.getErrorCode()).toString());

        if (ad != null) {
            DebugLog.warn(logTag, "onFailedToReceiveAd ad getPlacementId = " + ad.getPlacementId());
        }

        // only report first callback
        if (!h && !failureReported) {

            h = true;
            failureReported = true;
            StatsReceiver.a(k,
                    j, "ad_failed",
                    "facebook", j == null
                            ? "" : j.m, j.B);
            // A null message is passed on as an empty string, and only the non-null call is
            // wrapped to catch exceptions.
            if (errorMessage != null) {
                try {
                    d.b(errorMessage);
                } catch (Exception e) {
                    // listener failures are ignored
                }
            } else {
                d.b("");
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

        // The first call and f.a() run on every click, while the stats and click tracking below
        // run only for the first click since the last impression.
        com.calldorado.ad.IoZ.g(CalldoradoApplication.p(k));

        if (f != null) {
            f.a();
        }
        if (!clickRecorded) {
            DebugLog.info(logTag, "onAdClicked");
            DebugTracker
                    .track(k, "onAdClickedEvent()", "clicked on ad");

            e(k, j,
                    "facebook",
                    j == null ? "" : j.m, j.B);

            com.calldorado.ad.GDK.i(k, "Facebook");
        }

        // Set after the check, so repeated clicks before the next impression skip the stats above,
        // though the ad_click event is still emitted for each.
        clickRecorded = true;
        if (CalldoradoApplication.p(k).a.b().D) {
            f(new AdResponse(i, "ad_click", null,
                    null, j.m, null, super.hashCode()));
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        if (CalldoradoApplication.p(k).a.b().D) {
            f(new AdResponse(
                    i, "ad_on_media_downloaded", null,
                    null, j.m, null, super.hashCode()));
        }
    }
}

/*
 * Receives the Google Mobile Ads lifecycle callbacks for one native ad load and turns them into
 * stats, in-app broadcasts and, when config enables it, ad response records, all routed through
 * the owning DfpNativeLoader. It reads and writes state on the owner: adClosed gates how close,
 * open and click events are reported, and failureReported makes the failure stats and
 * eventListener.onAdFailed fire at most once until requestAd resets the flag. onAdImpression
 * clears adClosed, so after a fresh impression the open, click and close events are reported
 * again.
 */
package unnamed;

import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdClickCounter;
import com.calldorado.ad.AdProviderTracker;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

class DfpNativeAdListener extends AdListener {
    /**
     * Supplies the context, model, tag, listeners and the shared adClosed and failureReported
     * flags that every callback below uses.
     */
    public final DfpNativeLoader owner;

    public DfpNativeAdListener(DfpNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        // Only the first close after an impression is reported; once adClosed is true, a repeated
        // close only sets the flag again.
        if (!owner.adClosed) {
            DebugLog2.logDebug(owner.tag, "onAdClosed  " + Thread.currentThread());
            StatsReceiver.sendAdStats(owner.context, owner.model, "ad_closed", "dfpnative", owner.model == null ? "" : owner.model.adUnitId, owner.model.statsId);
            owner.sendAdEvent("onAdClosed");

            if (CalldoradoApplication.getInstance(owner.context).configs.adConfig().logAdResponses) {
                // Tags the response with the hash code inherited from the superclass, as the other
                // callbacks here also do.
                owner.sendAdResponse(new AdResponse(owner.provider, "ad_closed", null, null, owner.model.adUnitId,  null, super.hashCode()));
            }
        }

        // Set even when nothing was reported, so later open and click callbacks stay suppressed
        // until onAdImpression clears it.
        owner.adClosed = true;

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        DebugLog2.logDebug(owner.tag, "onAdFailedToLoad()    errorCode = " + loadAdError.getMessage());

        // Maps the numeric code to a readable name: 99 has no AdRequest constant here and is named
        // forced no-fill, and any code not listed becomes the generic "DFP Error".
        int errorCode = loadAdError.getCode();
        String errorType = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorType = "ERROR_CODE_INTERNAL_ERROR";
                break;
            case 99:
                errorType = "ERROR_CODE_FORCED_NO_FILL";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorType = "ERROR_CODE_INVALID_REQUEST";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorType = "ERROR_CODE_NETWORK_ERROR";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorType = "ERROR_CODE_NO_FILL";
                break;
            default:
                errorType = "DFP Error";
                break;
        }

        // Network errors, or a model with debugOnFailure set, open the debug screen, but only when
        // debug mode is enabled in config.
        if ("ERROR_CODE_NETWORK_ERROR".equals(errorType) || owner.model.debugOnFailure) {
            if (CalldoradoApplication.getInstance(owner.context).configs.debugConfig().isDebugEnabled()) {
                DebugLog2.logWarning(owner.tag,"Showing debug activity network tab, skipping aftercall!!!");
                Intent networkErrorIntent = new Intent(owner.context, DebugActivity.class);
                // The extras tell DebugActivity which tab to open, when the failure happened and
                // that DFP was the failing provider.
                networkErrorIntent.putExtra("DEEPLINK_TAB_KEY", 5);
                networkErrorIntent.putExtra("DEEPLINK_TIMESTAMP_KEY", System.currentTimeMillis());
                networkErrorIntent.putExtra("DEEPLINK_PROVIDER_FAIL_KEY", "DFP");
                // NEW_TASK is needed because startActivity is called on owner.context, which may
                // not be an Activity; CLEAR_TOP brings back an existing DebugActivity instead of
                // stacking a new one.
                networkErrorIntent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                                Intent.FLAG_FROM_BACKGROUND);
                owner.context.startActivity(networkErrorIntent);
            }
        }


        DebugTracker.track(owner.context, "DFPLoader", "onAdFailedToLoad()", "Ad errorcode=" + errorType);
        DebugLog2.logError(owner.tag, "onAdFailed errorCode = " + errorType);
        // The failure stats and the eventListener call happen once per request; requestAd sets
        // failureReported back to false before each new load.
        if (!owner.failureReported) {
            String adUnitName = "";
            if (owner.model != null) {
                adUnitName = owner.model.adUnitId;
            }
            StatsReceiver.sendAdStats(owner.context, owner.model, "ad_failed", "dfpnative", adUnitName, owner.model.statsId);
            owner.eventListener.onAdFailed(errorType);
            owner.failureReported = true;
        }

        // Sent on every failure, even one already reported; for example, a network error gives
        // "onAdFailedToLoad#2#ERROR_CODE_NETWORK_ERROR".
        owner.sendAdEvent("onAdFailedToLoad#" + errorCode + "#" + errorType);

        if (CalldoradoApplication.getInstance(owner.context).configs.adConfig().logAdResponses) {
            owner.sendAdResponse(new AdResponse(owner.provider, "ad_failed", loadAdError.getCode(), loadAdError.getMessage(), owner.model.adUnitId,  null, super.hashCode()));
        }
    }

    @Override
    public final void onAdOpened() {
        if (!owner.adClosed) {
            DebugTracker.track(owner.context, "DFPLoader", "onAdOpened()", "clicked on ad");
            DebugLog2.logDebug(owner.tag, "onAdOpened  " + Thread.currentThread());
            owner.sendAdEvent("onAdOpened");

            if (CalldoradoApplication.getInstance(owner.context).configs.adConfig().logAdResponses) {
                owner.sendAdResponse(new AdResponse(owner.provider, "ad_opened", null, null, owner.model.adUnitId,  null, super.hashCode()));
            }
        }

    }

    @Override
    public final void onAdClicked() {
        // The click counter and resultListener are updated even when adClosed is true; only the
        // stats, provider tracking and broadcast below depend on the flag.
        AdClickCounter.increment(CalldoradoApplication.getInstance(owner.context));
        if (owner.resultListener != null) {
            owner.resultListener.onAdClicked();
        }
        if (!owner.adClosed) {
            DebugLog2.logDebug(owner.tag, "onAdClicked  " + Thread.currentThread());
            owner.sendStats(owner.context, owner.model, "dfpnative", owner.model == null ? "" : owner.model.adUnitId, owner.model.statsId);
            AdProviderTracker.onProviderClick(owner.context, "DFP");
            owner.sendAdEvent("onAdClicked");

            if (CalldoradoApplication.getInstance(owner.context).configs.adConfig().logAdResponses) {
                owner.sendAdResponse(new AdResponse(owner.provider, "ad_click", null, null, owner.model.adUnitId,  null, super.hashCode()));
            }
        }
    }

    @Override
    public final void onAdImpression() {
        DebugLog2.logDebug(owner.tag, "onAdImpression  " + Thread.currentThread());
        owner.sendAdEvent("onAdImpression");
        StatsReceiver.sendAdStats(owner.context, owner.model, "ad_impression", "dfpnative", owner.model == null ? "" : owner.model.adUnitId, owner.model.statsId);
        // A new impression re-arms reporting for the open, click and close callbacks.
        owner.adClosed = false;

        if (CalldoradoApplication.getInstance(owner.context).configs.adConfig().logAdResponses) {
            owner.sendAdResponse(new AdResponse(owner.provider, "ad_impression", null, null, owner.model.adUnitId,  null, super.hashCode()));
        }
    }
}

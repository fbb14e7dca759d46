/*
 * Loads a Google Ad Manager native ad for one ad profile in two calls: requestAd builds the
 * AdLoader with a native-ad callback and a DfpNativeAdListener, and requestAdFromBase then builds
 * the request and starts the load. A failure in either step goes to eventListener, and the
 * listener uses the failureReported flag set here to avoid reporting a failure twice. sendAdEvent
 * broadcasts lifecycle event names within the app's own package. isAdAvailable only checks whether
 * adView has been set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class DfpNativeLoader extends BaseAdLoader {

    /**
     * Log tag shared with DfpNativeAdListener, which reads it through its owner reference.
     */
    public final String tag = "xaL";

    public final String modelId;
    public AdLoader adLoader;
    public NativeAdView adView;
    /**
     * Written by DfpNativeAdListener: set on close and cleared on impression.
     */
    public boolean adClosed = false;


    public DfpNativeLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel, "dfpnative");
        DebugLog2.logDebug(tag, "dfp native constructor");

        modelId = adProfileModel.profileId;
        this.provider = "DFP";
    }

    @Override
    public final boolean isAdAvailable() {
        return adView != null;
    }

    @Override
    public final void requestAd() {
        String adUnitToUse = model.adUnitId;
        // In test mode a fixed sample native ad unit replaces the profile's real unit id.
        if (model.isTestMode(context)) {
            adUnitToUse = "/6499/example/native";
        }
        // Cleared before each request so that a new failure, here or in the listener, is reported
        // exactly once.
        failureReported = false;
        DebugLog2.logDebug(tag, LogHelper.concat("AdUnitToUse= ", adUnitToUse));

        try {
            // This only builds the loader; nothing is fetched until requestAdFromBase calls
            // loadAd.
            adLoader = new AdLoader.Builder(context, adUnitToUse)
                    .forNativeAd(new NativeAdCallback(this, 22))
                    .withAdListener(new DfpNativeAdListener(this))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.logException(e, new StringBuilder("adFailed "), tag);
            // Only a failure not already reported reaches the stats and eventListener, and only
            // when a listener is set.
            if (eventListener != null && !failureReported) {
                String adUnitName = "";
                if (model != null) {
                    adUnitName = model.adUnitId;
                }
                StatsReceiver.sendAdStats(context, model, "ad_failed", "dfpnative", adUnitName, model.statsId);
                eventListener.onAdFailed(e.getMessage());
                failureReported = true;
            }
            if (CalldoradoApplication.getInstance(context).configs.adConfig().logAdResponses) {
                sendAdResponse(new AdResponse("dfpnative", "ad_failed", null, null, model.adUnitId, null, super.hashCode()));
            }
        }
    }

    @Override
    public final void requestAdFromBase(Context context) {


        DebugLog2.logDebug(tag, "requestFromBase");


        // The factory result, created with the argument 1, is cast to AdManagerAdRequest.Builder
        // before it is built.
        AdManagerAdRequest adManagerAdRequest = ((AdManagerAdRequest.Builder) AdRequestFactory.createRequest(context, model, 1)).build();

        // On a registered test device, a profile that is not in test mode fails at once with the
        // reason "Test device" and loads nothing.
        if (adManagerAdRequest != null && adManagerAdRequest.isTestDevice(context) && !model.isTestMode(context)) {
            if (eventListener != null) {
                eventListener.onAdFailed("Test device");
            }
            return;
        }

        // requestAd must run first; if it was skipped or its builder threw, adLoader is null and
        // the request fails with a null reason.
        if (adLoader == null || adManagerAdRequest == null) {
            if (eventListener != null) {
                eventListener.onAdFailed(null);
            }
            return;
        }

        try {
            if (CalldoradoApplication.getInstance(context).configs.adConfig().logAdResponses) {
                sendAdResponse(new AdResponse("dfpnative", "ad_requested", null, null, model.adUnitId, null, super.hashCode()));
            }
            adLoader.loadAd(adManagerAdRequest);
        } catch (Exception e) {
            e.printStackTrace();
            if (eventListener != null) {
                eventListener.onAdFailed(null);
            }
        }
    }

    /**
     * setPackage limits delivery of the broadcast to receivers in this app's own package.
     */
    public final void sendAdEvent(String type) {
        Intent i = new Intent();
        i.setPackage(context.getPackageName());
        i.setAction("com.sdk.event.ad");
        i.putExtra("adEvent", type);
        context.sendBroadcast(i);
    }


}

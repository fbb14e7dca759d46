package unnamed;

import android.content.Context;

import com.calldorado.configs.IoZ;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Receives the result of one InterstitialAd.load call for its controller, records counts and
 * notifies both listeners.
 */
class AdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialController controller;
    public final Context context;

    public AdLoadCallback(InterstitialController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The ad and its full-screen callback are set before loaded becomes true, so showAd never
        // pairs loaded with a missing ad.
        controller.interstitial = ad;
        ad.setFullScreenContentCallback(new FullScreenCallback(this));

        controller.loaded = true;
        // The count is read with a default of 0, so the first success stores 1.
        controller.configs.d().c("totalInterstitialSuccess",
                controller.configs.d().a.getInt("totalInterstitialSuccess", 0) + 1, true, true);
        DebugLog.i("btG", "Interstitial ready");
        if (controller.loadListener != null) {
            controller.loadListener.a();
        }
        if (controller.successListener != null) {
            controller.successListener.onSuccess();
        }
        controller.trackEvent(context, "ad_interstitial_loaded",
                "dfp",
                controller.adProfile != null ? controller.adProfile.m : "",
                controller.adProfile.B);

        // The impression countdown starts on load, not on display. It finishes about 1.1 s later
        // unless cancelled first.
        controller.impressionTimer = new ImpressionTimer(controller).start();
        super.onAdLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        IoZ settings = controller.configs.d();
        settings.c("totalInterstitialFailed", settings.r = controller.configs.d().r + 1, true, false);
        DebugLog.e("btG", "An errorcode : " + adError.getMessage());

        if (controller.loadListener != null) {
            // loadListener receives the error message, while successListener receives the numeric
            // error code.
            controller.loadListener.b(adError.getMessage());
        }
        if (controller.successListener != null) {
            controller.successListener.b(adError.getCode());
        }

        controller.configs.b().i(false);

        controller.trackEvent(context, "ad_interstitial_failed",
                "dfp",
                controller.adProfile != null ? controller.adProfile.m : "",
                controller.adProfile.B);
        super.onAdFailedToLoad(adError);
    }
}

/*
 * Turns ad-load outcomes into state changes on either an InterstitialSerialLoader or an
 * InterstitialController, depending on which constructor built the object. The loader path runs
 * through the AdLoadListener methods, where a failure advances the loader's profile index and may
 * start the next request at once. The controller path runs through the Google Mobile Ads
 * InterstitialAdLoadCallback methods: it stores the loaded ad on the controller, updates saved
 * success or failure totals, and reports to the controller's two listeners and its event tracker.
 * Each path reads only the fields its own constructor sets.
 */
package unnamed;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.configs.IoZ;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Callback for one profile: success marks the loader finished, and failure moves it to the next
 * profile.
 *
 * Built for a controller instead, it receives the result of one InterstitialAd.load call for that
 * controller, records counts and notifies both listeners. Each constructor leaves the other pair
 * of fields null.
 */
class AdLoadCallback extends InterstitialAdLoadCallback implements AdLoadListener {

  public final AdProfileModel profile;
  public final InterstitialSerialLoader loader;
  public final InterstitialController controller;
  public final Context context;

  public AdLoadCallback(InterstitialSerialLoader loader, AdProfileModel adProfileModel) {
    this.loader = loader;
    profile = adProfileModel;
    this.controller = null;
    this.context = null;
  }

  public AdLoadCallback(InterstitialController controller, Context context) {
    this.controller = controller;
    this.context = context;
    this.loader = null;
    this.profile = null;
  }

  public interface CallLogResult {
    void onResult(CallLogEntry callLogEntry);
  }

  @Override
  public final void onAdLoaded() {
    DebugLog.debug("BlW", "onSuccess loader");
    // Status text kept on the profile: "SUCCESS" here, or "Failed=" plus the error message on
    // failure.
    profile.q = "SUCCESS";
    loader.finishedLoading = true;
    loader.hasInterstitialResult = true;

    if (loader.statusListener != null) {
      loader.statusListener.onInterstitialLoaded();
    }
  }

  @Override
  public final void onAdFailed(String errorMessage) {
    // tryNextProfile may start the next profile's request immediately, so this profile's status is
    // written only after that call returns.
    loader.tryNextProfile();
    profile.q = "Failed=" + errorMessage;
  }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        controller.interstitial = ad;
        ad.setFullScreenContentCallback(new FullScreenCallback(this));

        controller.loaded = true;
        // Reads the stored success total with a default of 0 and saves it plus one, so a stored 4
        // becomes 5.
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
                controller.adProfile != null ? controller.adProfile.B : "");

        // The impression timer starts only once an ad has loaded, and the controller keeps it.
        controller.impressionTimer = new ImpressionTimer(controller).start();
        super.onAdLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        IoZ settings = controller.configs.d();
        // The failure total is raised on the settings object's in-memory field and then saved,
        // rather than read back by key as the success total is.
        settings.c("totalInterstitialFailed", settings.r = controller.configs.d().r + 1, true, false);
        DebugLog.e("btG", "An errorcode : " + adError.getMessage());

        if (controller.loadListener != null) {
            controller.loadListener.b(adError.getMessage());
        }
        if (controller.successListener != null) {
            controller.successListener.b(adError.getCode());
        }

        controller.configs.b().i(false);

        controller.trackEvent(context, "ad_interstitial_failed",
                "dfp",
                controller.adProfile != null ? controller.adProfile.m : "",
                controller.adProfile != null ? controller.adProfile.B : "");
        super.onAdFailedToLoad(adError);
    }
}

package unnamed;

import com.calldorado.ad.data_models.AdProfileModel;

/**
 * Callback for one profile: success marks the loader finished, and failure moves it to the next
 * profile.
 */
class AdLoadCallback implements AdLoadListener {

  public final AdProfileModel profile;
  public final InterstitialSerialLoader loader;

  public AdLoadCallback(InterstitialSerialLoader loader, AdProfileModel adProfileModel) {
    this.loader = loader;
    profile = adProfileModel;
  }

  @Override
  public final void onAdLoaded() {
    DebugLog.debug("BlW", "onSuccess loader");
    profile.q = "SUCCESS";
    loader.finishedLoading = true;
    loader.hasInterstitialResult = true;

    if (loader.statusListener != null) {
      loader.statusListener.onInterstitialLoaded();
    }
  }

  @Override
  public final void onAdFailed(String errorMessage) {
    // Advances before recording the failure, so the next request may already have started.
    loader.tryNextProfile();
    profile.q = "Failed=" + errorMessage;
  }
}

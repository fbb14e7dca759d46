/*
 * Tries a zone's ad profiles one at a time until one yields an interstitial or the list runs out.
 * loadInterstitial starts from the current index, and loadCurrentProfile builds an adapter for the
 * profile's network and requests an ad through an AdLoadCallback bound to that profile. A skipped
 * or failed profile goes to tryNextProfile, which advances the index and then either loads the
 * next profile or ends the run. AdLoadCallback writes finishedLoading and hasInterstitialResult
 * here, while currentInterstitial holds the adapter that the show, listener and destroy methods
 * act on.
 */
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ad.data_models.AdProfileModel;

public class InterstitialSerialLoader {

  public final String zone;
  public final InterstitialStatusListener statusListener;
  public final Context context;
  public final AdTargetingProvider targeting;
  public final CalldoradoApplication app;
  public AdProfileList adProfileList;
  /**
   * Position in adProfileList of the profile being tried; it only ever increases and is never
   * reset here.
   */
  public int index = 0;
  /**
   * Set on success or when the list runs out, and getLoadedInterstitial returns nothing until it
   * is set.
   */
  public boolean finishedLoading = false;
  public boolean hasInterstitialResult = false;
  public AdAdapterBase currentInterstitial;

  public InterstitialSerialLoader(final Context context, String zone,
      InterstitialStatusListener statusListener) {
    this.zone = zone;
    this.statusListener = statusListener;
    this.context = context;
    app = CalldoradoApplication.p(context);
    targeting = app.u();

    // If any link in this chain is null, the list stays null and loadInterstitial only logs an
    // error afterwards.
    if (app.b() != null && app.b().a() != null &&
        app.b().a().e(zone) != null) {
      adProfileList = app.b().a().e(zone).b;
    } else {
      DebugLog.error("BlW", "adProfileList is null");
    }
  }

  public final boolean showInterstitial() {
    if (currentInterstitial != null) {
      if (currentInterstitial.shown) {
        DebugLog.warn("BlW", "Not showing interstitial, already shown!");
      } else {
        if (!currentInterstitial.isExpired()) {
          boolean showed = currentInterstitial.show();
          // The adapter is marked shown whatever show() returned, so a failed show is not retried
          // through this method.
          currentInterstitial.shown = true;
          LogHelper.logWithFlag("Showing interstitial ", "BlW", showed);
          return showed;
        }
        DebugLog.warn("BlW", "The interstitial has expired! Requesting new.");
        // An expired ad is not shown: a new load starts from the current index, and this call
        // still returns false.
        loadInterstitial();
      }
    } else {
      DebugLog.warn("BlW", "Cannot show current interstitial because it is null");
    }
    return false;
  }

  public final void loadCurrentProfile() {
    AdProfileList list = adProfileList;

    // An index at or past the end also goes through tryNextProfile, which increments it and ends
    // the run.
    if (list == null || list.isEmpty() || index >= list.size()) {
      tryNextProfile();
      DebugLog.warn("BlW", "Trying next because list is null, empty or reached the end");
      return;
    }

    final AdProfileModel adProfileModel = (AdProfileModel) list.get(index);

    // A profile is skipped only when both checks fail; passing either one is enough to continue.
    if (!adProfileModel.i && !adProfileModel.c(context)) {

      DebugLog.error("BlW", "Adprofile is not valid. May be caused by the format of "
          + "the AdUnit ID. Trying next in list");
      DebugLog.error("BlW", adProfileModel.toString());
      tryNextProfile();
      return;
    }

    // When this flag is false, the profile is recorded as a forced no-fill and skipped without
    // making a request.
    if (!adProfileModel.u) {
      adProfileModel.q = "FAILED=Forced nofill";
      tryNextProfile();
      return;
    }

    DebugLog.debug("BlW", "Adprofile is valid. Creating request");

    AdLoadListener adLoadListener = new AdLoadCallback(this, adProfileModel);

    String network = adProfileModel.g;
    // Network names are matched ignoring case, and any value other than dfp or facebook leaves no
    // adapter, so the next profile is tried.
    if ("dfp".equalsIgnoreCase(network)) {
      currentInterstitial = new InterstitialController();
      currentInterstitial.context = context;
      currentInterstitial.adProfileModel = adProfileModel;
      currentInterstitial.loadListener = adLoadListener;
    } else if ("facebook".equalsIgnoreCase(network)) {
      currentInterstitial = new FacebookInterstitialAdapter(context, adProfileModel, adLoadListener);
    } else {
      currentInterstitial = null;
    }

    if (currentInterstitial != null) {
      // This match ignores case, like the network choice above, so a profile with network "DFP"
      // gets an InterstitialController here with targeting.
      if ("dfp".equalsIgnoreCase(adProfileModel.g)) {
        currentInterstitial.targeting = targeting;
      }

      DebugLog.debug("BlW", "Valid provider " + adProfileModel.g + ", requesting ad");
      currentInterstitial.requestAd(context);
    } else {
      DebugLog.debug("BlW", "mCurrentInterstitial == null, trying next");
      tryNextProfile();
    }
  }

  public final void setInterstitialListener(AdSuccessListener interstitialListener) {
    if (currentInterstitial != null) {
      DebugLog.debug("BlW", "Setting interface on interstitial ");
      currentInterstitial.interstitialListener = interstitialListener;
    } else {
      DebugLog.warn("BlW", "Cannot set interface on current interstitial because it is null");
    }
  }

  /**
   * Example with three profiles: a failure at index 2 raises the index to 3, which ends the run
   * and reports failure. A failure at index 0 raises it to 1 and loads that profile at once,
   * adding one level of recursion for each skipped profile.
   */
  public final void tryNextProfile() {
    LogHelper.logWithNumber(new StringBuilder("Trying next adprofile model on index${} "), index, "BlW");
    index++;

    if (adProfileList == null || index >= adProfileList.size()) {
      finishedLoading = true;

      if (statusListener != null) {
        statusListener.onInterstitialFailed();
      }

      // Clearing the key, the value and the active flag removes this run's targeting from the
      // provider.
      if (targeting != null) {
        // Reset
        targeting.targetingKey = null;
        targeting.targetingValue = null;
        targeting.setActive(Boolean.FALSE);
      }
    } else {
      loadCurrentProfile();
    }
  }

  public final void destroyInterstitial() {
    if (currentInterstitial != null) {
      currentInterstitial.destroy();
    } else {
      DebugLog.warn("BlW", "Cannot destroy current interstitial because it is null");
    }
  }

  /**
   * finishedLoading is also set when the list runs out, so the adapter returned may be the last
   * one tried, or null.
   */
  public final AdAdapterBase getLoadedInterstitial() {
    if (finishedLoading) {
      return currentInterstitial;
    }

    DebugLog.warn("BlW", "Not done loading interstitial...");
    return null;
  }

  /**
   * Loading resumes at the current index rather than 0, so a call after the run has ended passes
   * through the guard in loadCurrentProfile and reports failure again.
   */
  public final void loadInterstitial() {
    AdProfileList adProfileList = this.adProfileList;

    if (adProfileList != null && !adProfileList.isEmpty()
        && app.a.b().d())
    {
      DebugLog.debug("BlW",
          "loading, adProfileList size = " + adProfileList.size());
      loadCurrentProfile();
    } else if (adProfileList == null) {
      DebugLog.error("BlW", "adProfileList is null");
    } else if (adProfileList.isEmpty()) {
      DebugLog.error("BlW", "adProfileList is empty");
    } else {
      DebugLog.warn("BlW", "Premium=" + app.a.b().d());
    }
  }

  @Override
  public final String toString() {
    return "InterstitialSerialLoader{" +
        "zone='" + zone + '\'' +
        ", interstitialStatusListener=" + statusListener +
        ", context=" + context +
        ", targeting=" + targeting +
        ", adProfileList=" + adProfileList +
        ", capp=" + app +
        ", index=" + index +
        ", finishedLoading=" + finishedLoading +
        ", hasInterstitialResult=" + hasInterstitialResult +
        ", mCurrentInterstitial=" + currentInterstitial +
        '}';
  }
}

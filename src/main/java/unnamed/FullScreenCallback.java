/*
 * Listener for an interstitial's full-screen lifecycle. It reports shown and closed events through
 * the owning callback's controller, tagged "dfp" with profile fields m and B, or empty strings
 * when the profile is null.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

class FullScreenCallback extends FullScreenContentCallback {
    public final AdLoadCallback owner;

    public FullScreenCallback(AdLoadCallback adLoadCallback) {
        owner = adLoadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.controller.trackEvent(owner.context, "ad_interstitial_displayed",
                "dfp",
                owner.controller.adProfile != null ? owner.controller.adProfile.m : "",
                owner.controller.adProfile != null ? owner.controller.adProfile.B : "");
        super.onAdShowedFullScreenContent();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // If the ad closes before the impression timer ends, cancelling it here stops its onFinish
        // from reporting an impression.
        if (owner.controller.impressionTimer != null) {
            owner.controller.impressionTimer.cancel();
        }
        owner.controller.trackEvent(owner.context, "ad_interstitial_closed",
                "dfp",
                owner.controller.adProfile != null ? owner.controller.adProfile.m : "",
                owner.controller.adProfile != null ? owner.controller.adProfile.B : "");
        super.onAdDismissedFullScreenContent();
    }
}

/*
 * Countdown of 1100 ms with 100 ms ticks that do nothing. The only work happens in onFinish, which
 * sends the impression event through the controller.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * Reports an impression once the loaded interstitial's timer runs out.
 */
class ImpressionTimer extends CountDownTimer {
    public final InterstitialController ad;

    public ImpressionTimer(InterstitialController controller) {
        super(1100, 100);
        ad = controller;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        ad.trackEvent(
                ad.context,
                "ad_interstitial_impression",
                "dfp",
                ad.adProfile != null ? ad.adProfile.m : "",
                ad.adProfile != null ? ad.adProfile.B : "");
    }
}

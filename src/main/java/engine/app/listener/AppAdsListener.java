package engine.app.listener;

import android.view.View;

import engine.app.enginev4.AdsEnum;

/**
 * Result of one provider's banner or native ad request: the ad's view, or the provider and why it
 * failed.
 */
public interface AppAdsListener {
    void onAdLoaded(View view);

    void onAdFailed(AdsEnum adsEnum, String msg);
}

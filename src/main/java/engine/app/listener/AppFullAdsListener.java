/*
 * Callbacks for full-screen ad shown, dismissed and error events; implementers must be
 * Serializable.
 */
package engine.app.listener;

import engine.app.enginev4.AdsEnum;

import java.io.Serializable;

public interface AppFullAdsListener extends Serializable {
    void onAdShown();

    void onAdDismissed();

    void onAdError(AdsEnum adsEnum, String str);
}

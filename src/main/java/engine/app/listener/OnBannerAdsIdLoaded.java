/*
 * Callbacks reporting whether a banner ad loaded or failed to load.
 */
package engine.app.listener;

public interface OnBannerAdsIdLoaded {
    void onBannerFailed();

    void onBannerLoaded();
}

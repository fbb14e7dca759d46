package engine.app.listener;

/**
 * Result of caching the launch full ad.
 */
public interface OnCacheFullAdLoaded {
    void onCacheFullAd();

    void onCacheFullAdFailed();
}

/*
 * Callback invoked once a full-screen ad has been closed.
 */
package engine.app.listener;

public interface AppFullAdsCloseListner {
    void onAdClosed();
}

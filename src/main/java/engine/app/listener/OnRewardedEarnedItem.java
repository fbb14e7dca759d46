/*
 * Callbacks for a rewarded ad loading, closing, and granting its reward.
 */
package engine.app.listener;

public interface OnRewardedEarnedItem {
    void onRewardedAdClosed();

    void onRewardedAdLoaded();

    void onUserEarnedReward();
}

/*
 * Timer task that logs each run and calls e(null) on its owner's listener, skipping the call when
 * no listener is set.
 */
package unnamed;

import java.util.TimerTask;

class RefreshTask extends TimerTask {
    public final RefreshTimer owner;
    public final long refreshInterval;

    public RefreshTask(RefreshTimer refreshTimer, long j) {
        this.owner = refreshTimer;
        this.refreshInterval = j;
    }

    @Override
    public final void run() {
        DebugLog.e("ocj", "TimerHandler - exec at: " + System.currentTimeMillis() + ", refreshInterval=" + this.refreshInterval);
        // The listener is read from the owner on every run, so later changes take effect.
        if (this.owner.listener != null) {
            this.owner.listener.e(null);
        }
    }
}

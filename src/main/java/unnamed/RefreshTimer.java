/*
 * Schedules a repeating RefreshTask on the held Timer. startTimer first cancels any current task,
 * so this object keeps at most one scheduled.
 */
package unnamed;

import com.calldorado.util.GenericCompletedListener;

import java.util.Timer;
import java.util.TimerTask;

public class RefreshTimer {
    public static RefreshTimer instance = null;
    public TimerTask timerTask;
    public GenericCompletedListener listener;
    public Timer timer;

    public final void startTimer(long j) {
        DebugLog.e("ocj", "startTimer " + j);
        cancelTimer();
        this.timerTask = new RefreshTask(this, j);
        // timer must be set beforehand. Delay and period are both j, so a j of 30000 fires after
        // 30000 ms and then every 30000 ms; j must be positive or Timer rejects it.
        this.timer.schedule(this.timerTask, j, j);
    }

    public final void cancelTimer() {
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }
        if (this.timer != null) {
            int purge = this.timer.purge();
            DebugLog.e("ocj", "cancelTimer timertasks purged from manager=" + purge);
        }
    }
}

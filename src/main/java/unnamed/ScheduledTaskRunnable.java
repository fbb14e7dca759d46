/*
 * Runnable with no target that picks one of two static calls by n: 0 calls
 * AlarmManagerSchedulerBroadcastReceiver.a(), and every other value calls u.LG().
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ScheduledTaskRunnable implements Runnable {
    public final int n;

    public ScheduledTaskRunnable(int n) {
        this.n = n;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(n) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                break;
            default:
                com.applovin.impl.sdk.utils.u.LG();
                break;
        }
    }
}

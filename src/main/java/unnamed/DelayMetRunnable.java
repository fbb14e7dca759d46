/*
 * Runnable that acts on a DelayMetCommandHandler in one of two ways chosen by n. With 0 it
 * forwards to the handler's static c; with any other value it handles the all-constraints-met
 * event once per handler. That path either arms a timer for the handler's work id c with the
 * handler as listener, or calls the handler's d() when the call on target.d.d returns false.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkTimer;

public final class DelayMetRunnable implements Runnable {
    public final int n;
    public final DelayMetCommandHandler target;

    public DelayMetRunnable(DelayMetCommandHandler target, int n) {
        this.n = n;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(n) {
            case 0:
                DelayMetCommandHandler.c(this.target);
                break;
            default:
                // g works as a once-only gate: it must be 0 to go on and is set to 1 before
                // anything else, so a second run for the same handler only logs.
                if (this.target.g == 0) {
                    this.target.g = 1;
                    Logger.e().a(DelayMetCommandHandler.m, "onAllConstraintsMet for " + this.target.c);
                    if (this.target.d.d.i(this.target.l, null)) {
                        WorkTimer timer = this.target.d.c;
                        WorkGenerationalId id = this.target.c;
                        // arm a 10 minute timer for this work item, with the handler as listener
                        synchronized (timer.d) {
                            Logger.e().a(WorkTimer.e, "Starting timer for " + id);
                            timer.a(id);
                            WorkTimer.WorkTimerRunnable runnable = new WorkTimer.WorkTimerRunnable(timer, id);
                            // Both maps are keyed by the same id and written inside the lock on
                            // timer.d, so other code that takes that lock never finds the runnable
                            // stored without the handler.
                            timer.b.put(id, runnable);
                            timer.c.put(id, this.target);
                            timer.a.a(runnable, 600000L);
                        }
                        break;
                    } else {
                        this.target.d();
                        break;
                    }
                } else {
                    Logger.e().a(DelayMetCommandHandler.m, "Already started work for " + this.target.c);
                    break;
                }
        }
    }
}

package unnamed;

import com.applovin.impl.adview.activity.b.a_2;
import com.applovin.impl.adview.n;

/**
 * Holds an ad view and a runnable until run is called. The mode fixes which of three calls
 * receives them.
 */
public final class AdViewTask implements Runnable {
    public final int mode;
    public final n adView;
    public final Runnable task;

    public AdViewTask(n adView, Runnable runnable, int i) {
        this.mode = i;
        this.adView = adView;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                a_2.h(this.adView, this.task);
                return;
            case 1:
                a_2.d(this.adView, this.task);
                return;
            // Every mode other than 0 and 1 runs this branch.
            default:
                a_2.g(this.adView, this.task);
                return;
        }
    }
}

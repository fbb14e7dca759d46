/*
 * Wraps a MaxAdViewImpl and a listener so that one of two static MaxAdViewImpl calls can run later
 * as a Runnable, chosen by the kind set at construction.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.mediation.b.b listener;
    public final MaxAdViewImpl view;

    public AdViewRunnable(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.mediation.b.b listener, int i) {
        this.kind = i;
        this.view = maxAdViewImpl;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only 0 selects j; every other value, negatives included, selects k.
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.j(this.view, this.listener);
                return;
            default:
                MaxAdViewImpl.k(this.view, this.listener);
                return;
        }
    }
}

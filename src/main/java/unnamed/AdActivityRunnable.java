/*
 * Wraps one of several calls on an ad activity object as a Runnable so it can be posted or
 * scheduled for later. A fixed integer variant, chosen at construction, decides which call runs.
 */
package unnamed;

public final class AdActivityRunnable implements Runnable {
    public final int variant;
    public final com.applovin.impl.adview.activity.b.e target;

    public AdActivityRunnable(com.applovin.impl.adview.activity.b.e target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        // Variants 0 through 5 each map to their own call. Any other value, negative ones
        // included, falls to the default branch, so an unknown variant still runs a call rather
        // than doing nothing.
        switch (this.variant) {
            case 0:
                this.target.tj();
                return;
            case 1:
                com.applovin.impl.adview.activity.b.e.p(this.target);
                return;
            case 2:
                com.applovin.impl.adview.activity.b.e.o(this.target);
                return;
            case 3:
                com.applovin.impl.adview.activity.b.e.q(this.target);
                return;
            case 4:
                com.applovin.impl.adview.activity.b.e.n(this.target);
                return;
            case 5:
                com.applovin.impl.adview.activity.b.e.r(this.target);
                return;
            default:
                this.target.te();
                return;
        }
    }
}

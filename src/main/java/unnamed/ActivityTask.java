/*
 * Wraps one call on the library class g as a Runnable so it can be run later, choosing the static
 * method by the type code given to the constructor.
 */
package unnamed;

import android.app.Activity;

public final class ActivityTask implements Runnable {

    public final int type;
    public final com.applovin.impl.mediation.g target;
    public final Activity activity;

    public ActivityTask(com.applovin.impl.mediation.g target, Activity activity, int type) {
        this.type = type;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Type 0 calls x, 1 calls u and 2 calls z, each with the stored target and activity; any
        // other value, negative ones included, falls through to w.
        switch (this.type) {
            case 0:
                com.applovin.impl.mediation.g.x(this.target, this.activity);
                return;
            case 1:
                com.applovin.impl.mediation.g.u(this.target, this.activity);
                return;
            case 2:
                com.applovin.impl.mediation.g.z(this.target, this.activity);
                return;
            default:
                com.applovin.impl.mediation.g.w(this.target, this.activity);
                return;
        }
    }
}

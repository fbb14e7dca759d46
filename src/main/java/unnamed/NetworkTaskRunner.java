/*
 * When run, applies one of two static operations of f to a stored task, chosen by an action code.
 */
package unnamed;

import com.applovin.impl.sdk.network.f;

public final class NetworkTaskRunner implements Runnable {
    public final int action;
    public final f task;

    public NetworkTaskRunner(f task, int action) {
        this.action = action;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only action 0 takes the e path; every other value, negatives included, takes d.
        switch (this.action) {
            case 0:
                f.e(this.task);
                return;
            default:
                f.d(this.task);
                return;
        }
    }
}

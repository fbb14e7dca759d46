/*
 * Runnable that hands its target to one of two static methods of p, chosen by n.
 */
package unnamed;

public final class SdkTaskRunnable implements Runnable {
    public final int n;
    public final com.applovin.impl.sdk.e.p target;

    public SdkTaskRunnable(com.applovin.impl.sdk.e.p target, int n) {
        this.n = n;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // default is listed first, but case order does not change matching: only 0 reaches b.
        switch(n) {
            default:
                com.applovin.impl.sdk.e.p.a(this.target);
                break;
            case 0:
                com.applovin.impl.sdk.e.p.b(this.target);
                break;
        }
    }
}

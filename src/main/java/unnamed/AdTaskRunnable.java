/*
 * Runs one of three static methods of com.applovin.impl.sdk.a.b on the stored target, chosen by
 * the index fixed at construction: 0 calls c, 1 calls b, and any other value calls d.
 */
package unnamed;

public final class AdTaskRunnable implements Runnable {
    public final int index;
    public final com.applovin.impl.sdk.a.b target;

    public AdTaskRunnable(com.applovin.impl.sdk.a.b adTarget, int i) {
        this.index = i;
        this.target = adTarget;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                com.applovin.impl.sdk.a.b.c(this.target);
                return;
            case 1:
                com.applovin.impl.sdk.a.b.b(this.target);
                return;
            default:
                com.applovin.impl.sdk.a.b.d(this.target);
                return;
        }
    }
}

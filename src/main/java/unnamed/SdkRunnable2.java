/*
 * Runnable that applies one of eight static methods to the stored com.applovin.impl.sdk.n target,
 * chosen by the construction index. 0 and 1 call af.a and af.b; 2 to 6 call n.e, n.j, n.i, n.d and
 * n.c; any other value calls v.a.
 */
package unnamed;

import com.applovin.impl.sdk.af;

public final class SdkRunnable2 implements Runnable {
    public final int index;
    /**
     * Every branch uses this same target; only the index differs between instances.
     */
    public final com.applovin.impl.sdk.n target;

    public SdkRunnable2(int i, com.applovin.impl.sdk.n sdkTarget) {
        this.index = i;
        this.target = sdkTarget;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                af.a(this.target);
                return;
            case 1:
                af.b(this.target);
                return;
            case 2:
                com.applovin.impl.sdk.n.e(this.target);
                return;
            case 3:
                com.applovin.impl.sdk.n.j(this.target);
                return;
            case 4:
                com.applovin.impl.sdk.n.i(this.target);
                return;
            case 5:
                com.applovin.impl.sdk.n.d(this.target);
                return;
            case 6:
                com.applovin.impl.sdk.n.c(this.target);
                return;
            default:
                com.applovin.impl.sdk.v.a(this.target);
                return;
        }
    }
}

/*
 * Runnable that holds a j instance and a type code. When run, it passes the instance to the static
 * j.i for code 0 or to j.g for any other code.
 */
package unnamed;

public final class SdkRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.sdk.j sdk;

    public SdkRunnable(com.applovin.impl.sdk.j jVar, int i) {
        this.type = i;
        this.sdk = jVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.sdk.j.i(this.sdk);
                return;
            default:
                com.applovin.impl.sdk.j.g(this.sdk);
                return;
        }
    }
}

/*
 * Packages an ad view and a delay as a Runnable. Running it passes both to a static method of c
 * chosen by kind: 0 calls c.c and any other value calls c.d.
 */
package unnamed;

public final class AdViewTask2 implements Runnable {
    public final int kind;
    public final com.applovin.impl.adview.w adView;
    public final long delayMillis;

    public AdViewTask2(com.applovin.impl.adview.w adView, long delayMillis, int kind) {
        this.kind = kind;
        this.adView = adView;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long delay = this.delayMillis;
        com.applovin.impl.adview.w view = this.adView;
        // The fields are final, so repeated runs of one instance pass the same view and delay.
        switch (this.kind) {
            case 0:
                com.applovin.impl.adview.activity.a.c.c(view, delay);
                return;
            default:
                com.applovin.impl.adview.activity.a.c.d(view, delay);
                return;
        }
    }
}

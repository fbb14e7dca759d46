/*
 * Defers one of two static calls on a MaxFullscreenAdImpl, each given a fixed string, so the call
 * can be posted and run later as a Runnable.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class MaxFullscreenAdRunnable implements Runnable {
    public final int variant;
    public final MaxFullscreenAdImpl adImpl;
    public final String text;

    public MaxFullscreenAdRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, String str, int variant) {
        this.variant = variant;
        this.adImpl = maxFullscreenAdImpl;
        this.text = str;
    }

    @Override
    public final void run() {
        // Only variant 0 has its own branch; any other value takes the default call.
        switch (this.variant) {
            case 0:
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.p(this.adImpl, this.text);
                return;
            default:
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.k(this.adImpl, this.text);
                return;
        }
    }
}

/*
 * Wraps one of two calls on an f instance as a Runnable. Mode 0 passes the target to the static u,
 * and any other mode calls the target's nt method.
 */
package unnamed;

public final class ViewRunnable implements Runnable {

    public final int mode;
    public final com.applovin.exoplayer2.ui.f target;

    public ViewRunnable(final com.applovin.exoplayer2.ui.f target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {

           switch (mode)
             {
                 case 0:
                 com.applovin.exoplayer2.ui.f.u(target);
                 return;
                 default:

                 target.nt();
                }

        }
}

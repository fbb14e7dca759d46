/*
 * Defers a call to one of two static methods of a_2 with the stored target: type 0 runs e, and any
 * other value runs d.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final com.applovin.impl.a.a.a_2 target;
    public final int typeRunnable;

    public ActionRunnable2(com.applovin.impl.a.a.a_2 target, int runnableType) {
        this.typeRunnable = runnableType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.typeRunnable) {
            case 0:
                com.applovin.impl.a.a.a_2.e(target);
                break;

            default:
                com.applovin.impl.a.a.a_2.d(target);
                break;
        }
    }
}

/*
 * Defers one of three static dispatcher calls on a fixed set of load-event arguments, so the
 * caller can post the notification to another thread as a Runnable. The variant picks the call,
 * and the four references are held unchanged until run.
 */
package unnamed;

public final class AdLoaderRunnable implements Runnable {
    public final int variant;
    public final com.applovin.exoplayer2.h.q.a_2 dispatcher;
    public final com.applovin.exoplayer2.h.q listener;
    public final com.applovin.exoplayer2.h.j loadEventInfo;
    public final com.applovin.exoplayer2.h.m mediaLoadData;

    public AdLoaderRunnable(com.applovin.exoplayer2.h.q.a_2 dispatcher, com.applovin.exoplayer2.h.q listener,
            com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own branches; every other variant, 2 included, goes to the
        // default call. Each branch passes the same four fields in the same order.
        switch (this.variant) {
            case 0:
                com.applovin.exoplayer2.h.q.a_2.e(this.dispatcher, this.listener, this.loadEventInfo, this.mediaLoadData);
                return;
            case 1:
                com.applovin.exoplayer2.h.q.a_2.c(this.dispatcher, this.listener, this.loadEventInfo, this.mediaLoadData);
                return;
            default:
                com.applovin.exoplayer2.h.q.a_2.b(this.dispatcher, this.listener, this.loadEventInfo, this.mediaLoadData);
                return;
        }
    }
}

/*
 * Choreographer frame callback whose action depends on which constructor built it. The Runnable
 * constructor sets n to 1, and each frame just runs that runnable. The no-argument constructor
 * sets n to 0 and leaves target null, so the default branch does its static reads and then skips
 * the continuation call.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final int n;
    public final Object target;

    public FrameDispatcher() {
        this.n = 0;
        this.target = null;
    }

    public FrameDispatcher(Runnable target) {
        this.n = 1;
        this.target = target;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        switch(this.n) {
            case 1:
                ((Runnable) this.target).run();
                break;
            default:
                // static reads that make sure the dispatcher classes are initialised
                int handlerDispatcherValue = HandlerDispatcherKt.a;
                DefaultScheduler defaultScheduler = Dispatchers.a;
                MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherLoader.a;
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.target;
                if (cancellableContinuation != null) {
                    // Passes the main dispatcher and the frame time, boxed as a Long, to the
                    // continuation's u; a target of any other type would throw ClassCastException
                    // at the cast above.
                    cancellableContinuation.u(mainCoroutineDispatcher, Long.valueOf(frameTimeNanos));
                }
                break;
        }
    }
}

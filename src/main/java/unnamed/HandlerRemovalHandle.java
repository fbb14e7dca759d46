/*
 * Ties a Runnable to a HandlerContext so that disposing the handle cancels that Runnable's pending
 * posts.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerRemovalHandle implements DisposableHandle {
    public final HandlerContext handler;
    public final Runnable action;

    public HandlerRemovalHandle(HandlerContext handlerContext, Runnable runnable) {
        this.handler = handlerContext;
        this.action = runnable;
    }

    @Override
    public final void d() {
        // removeCallbacks matches the Runnable instance, so action must be the same object that
        // was posted.
        this.handler.b.removeCallbacks(this.action);
    }
}

/*
 * Executes a Runnable either inline or through an executor reached from ArchTaskExecutor,
 * depending on kind.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // Kind 0 runs the task on the calling thread before execute returns, so its
                // exceptions reach the caller.
                runnable.run();
                return;
            default:
                ArchTaskExecutor.a().a.b.execute(runnable);
                return;
        }
    }
}

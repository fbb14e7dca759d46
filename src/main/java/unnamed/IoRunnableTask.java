/*
 * Wraps an IORunnable as a plain Runnable and delegates to one of two static helpers by kind: 0
 * uses IOBaseStream.U, and any other value uses IORunnable.a.
 */
package unnamed;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IORunnable;

public final class IoRunnableTask
implements Runnable {
    public final IORunnable runnable;
    public final int kind;

    public IoRunnableTask(IORunnable runnable, int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                IORunnable.a(this.runnable);
                return;
            }
            case 0:
        }
        IOBaseStream.U(this.runnable);
    }
}

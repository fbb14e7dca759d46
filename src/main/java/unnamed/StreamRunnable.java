/*
 * Commons IO runnable that applies a static UncheckedFilterOutputStream method to the stored
 * stream, chosen by the construction index: 0 calls g, and any other value calls a.
 */
package unnamed;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

public final class StreamRunnable implements IORunnable {
    public final int index;
    public final UncheckedFilterOutputStream stream;

    public StreamRunnable(UncheckedFilterOutputStream uncheckedFilterOutputStream, int i) {
        this.index = i;
        this.stream = uncheckedFilterOutputStream;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                UncheckedFilterOutputStream.g(this.stream);
                return;
            default:
                UncheckedFilterOutputStream.a(this.stream);
                return;
        }
    }
}

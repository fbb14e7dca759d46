/*
 * Commons IO runnable that applies one of two static UncheckedFilterInputStream methods to the
 * stored stream, chosen by the index fixed at construction: 0 calls f, and any other value calls
 * d.
 */
package unnamed;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.input.UncheckedFilterInputStream;

public final class InputStreamRunnable implements IORunnable {
    public final int index;
    public final UncheckedFilterInputStream stream;

    public InputStreamRunnable(UncheckedFilterInputStream uncheckedFilterInputStream, int i) {
        this.index = i;
        this.stream = uncheckedFilterInputStream;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                UncheckedFilterInputStream.f(this.stream);
                return;
            default:
                UncheckedFilterInputStream.d(this.stream);
                return;
        }
    }
}

/*
 * Wraps one of three no-argument actions on a stored target as an IORunnable. Kinds 0 and 1 call
 * two static UncheckedBufferedReader helpers on the target, and any other kind calls remove() on
 * it as an IOIterator.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.input.UncheckedBufferedReader;

public final class IoRunnableAdapter implements IORunnable {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: an UncheckedBufferedReader for 0 or 1, an IOIterator otherwise. A
     * mismatch makes run() throw ClassCastException.
     */
    public IoRunnableAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // org.apache.commons.io.function.IORunnable
    public final void run() throws IOException {
        switch (this.kind) {
            case 0:
                UncheckedBufferedReader.i((UncheckedBufferedReader) this.target);
                return;
            case 1:
                UncheckedBufferedReader.h((UncheckedBufferedReader) this.target);
                return;
            default:
                ((IOIterator) this.target).remove();
                return;
        }
    }
}

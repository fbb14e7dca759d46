/*
 * Commons IO consumer that writes to the stored stream through a static
 * UncheckedFilterOutputStream method chosen by index: 0 takes the argument as an Integer for f,
 * and any other value takes it as a byte[] for c.
 */
package unnamed;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

public final class StreamConsumer implements IOConsumer {
    public final int index;
    public final UncheckedFilterOutputStream stream;

    public StreamConsumer(UncheckedFilterOutputStream uncheckedFilterOutputStream, int i) {
        this.index = i;
        this.stream = uncheckedFilterOutputStream;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                // A null argument fails here when unboxed.
                UncheckedFilterOutputStream.f(this.stream, ((Integer) obj).intValue());
                return;
            default:
                UncheckedFilterOutputStream.c(this.stream, (byte[]) obj);
                return;
        }
    }
}

/*
 * Adapts a Commons IO IOBiConsumer to java.util.function.BiConsumer, forwarding both arguments to
 * one of three static routines chosen by the kind set at construction.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOStream;

public final class IoBiConsumerAdapter implements BiConsumer {
    public final int kind;
    public final IOBiConsumer consumer;

    public IoBiConsumerAdapter(IOBiConsumer consumer, int i) {
        this.kind = i;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Only 0 uses IOBiConsumer itself; 1 and every other value route through IOStream.
        switch (this.kind) {
            case 0:
                IOBiConsumer.a(this.consumer, obj, obj2);
                return;
            case 1:
                IOStream.e(this.consumer, obj, obj2);
                return;
            default:
                IOStream.s(this.consumer, obj, obj2);
                return;
        }
    }
}

/*
 * Wraps two stored objects as one IOConsumer. The kind field picks which static helper accept
 * passes them to, together with the accepted value.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;

public final class ChainedConsumer implements IOConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChainedConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object obj) {
        // Only kinds 0 and 1 are matched, and any other value takes the default. A cast throws
        // ClassCastException if first or second holds the wrong type for the kind.
        switch (this.kind) {
            case 0:
                IOConsumer.c((IOConsumer) this.first, (IOConsumer) this.second, obj);
                return;
            case 1:
                IOFunction.r((IOFunction) this.second, (IOConsumer) this.first, obj);
                return;
            default:
                IOFunction.g((IOFunction) this.first, (Consumer) this.second, obj);
                return;
        }
    }

    /**
     * Fixes kind 1 and stores the function in second and the consumer in first, the slots that
     * case 1 casts them from.
     */
    public ChainedConsumer(IOFunction function, IOConsumer consumer) {
        this.kind = 1;
        this.second = function;
        this.first = consumer;
    }
}

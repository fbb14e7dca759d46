/*
 * Adapts two Commons IO helpers to one IOConsumer. The int value is bound at construction.
 * accept() casts its argument to Writer for kind 0, or to ObservableInputStream.Observer for any
 * other kind, then passes it with value to the matching static method.
 */
package unnamed;

import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.FilterCollectionWriter;

public final class IoConsumerAdapter implements IOConsumer {
    public final int kind;
    public final int value;

    public IoConsumerAdapter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object target) {
        switch (this.kind) {
            case 0:
                FilterCollectionWriter.f(this.value, (Writer) target);
                return;
            default:
                ObservableInputStream.a(this.value, (ObservableInputStream.Observer) target);
                return;
        }
    }
}

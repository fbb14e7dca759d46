/*
 * Each get returns the result of a static call on one of four Commons IO broken-stream classes,
 * picked by the kind fixed at construction, and every call receives the same stored IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.commons.io.output.BrokenWriter;

public final class BrokenStreamSupplier implements Supplier {
    public final int kind;
    public final IOException exception;

    public BrokenStreamSupplier(IOException exception, int i) {
        this.kind = i;
        this.exception = exception;
    }

    @Override
    public final Object get() {
        // Kinds 0, 1 and 2 choose the input stream, output stream and reader; any other value
        // falls through to the writer.
        switch (this.kind) {
            case 0:
                return BrokenInputStream.a(this.exception);
            case 1:
                return BrokenOutputStream.a(this.exception);
            case 2:
                return BrokenReader.a(this.exception);
            default:
                return BrokenWriter.h(this.exception);
        }
    }
}

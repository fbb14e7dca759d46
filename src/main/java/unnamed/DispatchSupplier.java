package unnamed;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOStream;
import org.apache.commons.io.function.IOSupplier;

/**
 * Wraps an IOSupplier as a plain Supplier.
 */
public final class DispatchSupplier implements Supplier {
    public final int mode;
    public final IOSupplier supplier;

    /**
     * The parameter order is supplier then mode, the reverse of the field order. Any mode other
     * than 0 uses the default branch.
     */
    public DispatchSupplier(IOSupplier iOSupplier, int i) {
        this.mode = i;
        this.supplier = iOSupplier;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                return IOStream.H(this.supplier);
            default:
                return IOSupplier.s(this.supplier);
        }
    }
}

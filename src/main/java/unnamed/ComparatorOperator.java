/*
 * Adapts an IOComparator into an IOBinaryOperator. Its apply passes both operands and the
 * comparator to one of two static helpers on IOBinaryOperator, chosen by the mode fixed at
 * construction.
 */
package unnamed;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOComparator;

public final class ComparatorOperator implements IOBinaryOperator {
    public final int mode;
    public final IOComparator comparator;

    public ComparatorOperator(IOComparator comparator, int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }

    @Override // org.apache.commons.io.function.IOBinaryOperator
    public final Object apply(Object first, Object second) {
        // Mode 0 selects helper d. Every other value, including negatives, falls through to helper
        // a.
        switch (this.mode) {
            case 0:
                return IOBinaryOperator.d(this.comparator, first, second);
            default:
                return IOBinaryOperator.a(this.comparator, first, second);
        }
    }
}

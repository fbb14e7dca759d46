/*
 * Adds two longs with Long.sum, so overflow wraps around exactly as plain + does.
 */
package unnamed;

import java.util.function.LongBinaryOperator;

public final class LongSumOperator implements LongBinaryOperator {
    @Override
    public final long applyAsLong(long left, long right) {
        return Long.sum(left, right);
    }
}

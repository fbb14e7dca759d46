/*
 * Adds two doubles with Double.sum, for use wherever a DoubleBinaryOperator is expected.
 */
package unnamed;

import java.util.function.DoubleBinaryOperator;

public final class DoubleSum implements DoubleBinaryOperator {
    @Override
    public final double applyAsDouble(double left, double right) {
        return Double.sum(left, right);
    }
}

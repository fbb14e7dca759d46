/*
 * Fixes a binary operator and one operand so the pair can serve as a one-argument function.
 * applyAsDouble passes operator, operand and input to one of four static helpers on AtomicDouble
 * or AtomicDoubleArray, chosen by mode. DoubleSum is one DoubleBinaryOperator that fits the
 * operator slot.
 */
package unnamed;

import com.google.common.util.concurrent.AtomicDouble;
import com.google.common.util.concurrent.AtomicDoubleArray;

import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleUnaryOperator;

public final class DoubleOperatorBinding implements DoubleUnaryOperator {
    public final int mode;
    public final DoubleBinaryOperator operator;
    public final double operand;

    public DoubleOperatorBinding(int mode, double operand, DoubleBinaryOperator operator) {
        this.mode = mode;
        this.operator = operator;
        this.operand = operand;
    }

    @Override
    public final double applyAsDouble(double x) {
        switch (mode) {
            case 0: return AtomicDouble.b(operator, operand, x);
            case 1: return AtomicDouble.a(operator, operand, x);
            case 2: return AtomicDoubleArray.b(operator, operand, x);
            default: return AtomicDoubleArray.a(operator, operand, x);
        }
    }
}

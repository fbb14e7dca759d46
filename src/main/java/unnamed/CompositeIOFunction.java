/*
 * Combines two IOFunction instances into one. apply hands both functions and the input to
 * IOFunction.f when mode is 0, and to IOFunction.k for any other mode.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;

public final class CompositeIOFunction implements IOFunction {

    public final int mode;
    public final IOFunction first;
    public final IOFunction second;

    public CompositeIOFunction(final IOFunction first, final IOFunction second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object input) throws IOException {
        // Any nonzero mode, including negative values, takes the default branch.
        switch (mode) {
            case 0:
                return IOFunction.f(first, second, input);
            default:
                return IOFunction.k(first, second, input);
        }
    }
}

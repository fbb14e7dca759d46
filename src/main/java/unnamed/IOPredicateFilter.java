/*
 * Adapts a Commons IO IOPredicate to java.util.function.Predicate. test passes the stored
 * predicate and the input to one of five static helpers on IOPredicate or IOStream, chosen by
 * mode, and any mode outside 0 to 3 takes the last one.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOStream;

public final class IOPredicateFilter implements Predicate {
    public final int mode;
    public final IOPredicate predicate;

    public IOPredicateFilter(IOPredicate predicate, int mode) {
        this.mode = mode;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object input) {
        switch (mode) {
            case 0: return IOPredicate.d(predicate, input);
            case 1: return IOStream.n(predicate, input);
            case 2: return IOStream.K(predicate, input);
            case 3: return IOStream.N(predicate, input);
            default: return IOStream.b(predicate, input);
        }
    }
}

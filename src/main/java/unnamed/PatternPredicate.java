/*
 * Predicate over a fixed pattern whose test is picked by the code given after the pattern in the
 * constructor.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.WildcardFilter;

public final class PatternPredicate implements Predicate {
    public final int switching_field;
    public final String pattern;

    public PatternPredicate(String pattern, int field) {
        this.switching_field = field;
        this.pattern = pattern;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.switching_field) {
            case 0:
                // Case-sensitive exact match. A null value gives false, while a null pattern
                // throws NullPointerException.
                return this.pattern.equals((String) value);
            case 1:
                return IOCase.a(this.pattern, (IOCase) value);
            default:
                return WildcardFilter.b(this.pattern, (String) value);
        }
    }
}

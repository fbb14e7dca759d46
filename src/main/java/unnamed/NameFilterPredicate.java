/*
 * Predicate over file names that passes the stored filter, its pattern and the tested value to a
 * static helper on NameFileFilter, PrefixFileFilter, SuffixFileFilter or WildcardFileFilter,
 * chosen by mode. Any mode outside 0 to 2 uses the wildcard helper.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.PrefixFileFilter;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.apache.commons.io.filefilter.WildcardFileFilter;

public final class NameFilterPredicate implements Predicate {
    public final int mode;
    public final AbstractFileFilter filter;
    public final String pattern;

    public NameFilterPredicate(AbstractFileFilter filter, String pattern, int mode) {
        this.mode = mode;
        this.filter = filter;
        this.pattern = pattern;
    }

    @Override
    public final boolean test(Object obj) {
        // mode and filter must agree: mode 1 with a NameFileFilter, for example, throws
        // ClassCastException when test runs, not at construction. obj must be a String or null.
        switch (mode) {
            case 0: return NameFileFilter.a((NameFileFilter) filter, pattern, (String) obj);
            case 1: return PrefixFileFilter.a((PrefixFileFilter) filter, pattern, (String) obj);
            case 2: return SuffixFileFilter.a((SuffixFileFilter) filter, pattern, (String) obj);
            default: return WildcardFileFilter.a((WildcardFileFilter) filter, pattern, (String) obj);
        }
    }
}

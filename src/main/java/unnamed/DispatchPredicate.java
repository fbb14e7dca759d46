package unnamed;

import com.google.common.util.concurrent.AtomicLongMap;

import java.io.Writer;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.StandardDeleteOption;

/**
 * One predicate shape serves five targets, picked by a mode fixed at construction. Each branch
 * casts its argument, so passing the wrong type for the mode throws ClassCastException.
 */
public final class DispatchPredicate implements Predicate {
    public final int mode;

    public DispatchPredicate(int i) {
        this.mode = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return AtomicLongMap.d((Long) obj);
            case 1:
                return CompositeFileComparator.a((Integer) obj);
            case 2:
                // A null Writer yields false here and is never cast-checked further.
                return Objects.nonNull((Writer) obj);
            case 3:
                return PathUtils.d((DeleteOption) obj);
            // Every mode other than 0 to 3 lands here.
            default:
                return StandardDeleteOption.a((DeleteOption) obj);
        }
    }
}

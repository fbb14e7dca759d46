/*
 * Tests Commons IO filters against one fixed path and its attributes, passing each tested filter
 * to a static routine on AndFileFilter or OrFileFilter chosen by the mode set at construction.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

public final class FileFilterPredicate implements Predicate {
    public final int mode;
    public final BasicFileAttributes attributes;
    public final Path path;

    public FileFilterPredicate(Path path, BasicFileAttributes basicFileAttributes, int i) {
        this.mode = i;
        this.path = path;
        this.attributes = basicFileAttributes;
    }

    @Override
    public final boolean test(Object obj) {
        // Only 0 picks AndFileFilter; the argument must be an IOFileFilter or the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return AndFileFilter.b(this.path, this.attributes, (IOFileFilter) obj);
            default:
                return OrFileFilter.a(this.path, this.attributes, (IOFileFilter) obj);
        }
    }
}

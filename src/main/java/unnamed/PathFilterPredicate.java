/*
 * A predicate whose test is chosen by kind. With 0 it passes the target as a String and the
 * argument as a FileSystemProvider to FileSystemProviders.a. With any other value it passes the
 * target as a PathFilter and the argument as a Path to PathUtils.a. The parameter is named for the
 * first case but receives a Path in the second.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.spi.FileSystemProvider;
import java.util.function.Predicate;

import org.apache.commons.io.file.PathFilter;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.spi.FileSystemProviders;

public final class PathFilterPredicate implements Predicate {
    public final Object target;
    public final int kind;

    public PathFilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object fileSystemProvider) {
        switch(kind) {
            case 0:
                final boolean scheme = FileSystemProviders.a((String)target, (FileSystemProvider) fileSystemProvider);
                return scheme;

            default:
                return PathUtils.a((PathFilter)target, (Path)fileSystemProvider);
        }
    }
}

/*
 * Binds a path, link options and delete options at construction. On each apply it passes them,
 * with the argument cast to PosixFileAttributes, to PathUtils.c and returns that result. The
 * arrays are kept by reference, so changes made to them after construction show up in later calls.
 */
package unnamed;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOFunction;

public final class PathDeleteFunction implements IOFunction {
    public final LinkOption linkOptions[];
    public final DeleteOption deleteOptions[];
    public final Path path;

    public PathDeleteFunction(Path path, LinkOption[] linkOptions, DeleteOption[] deleteOptions) {
        this.linkOptions = linkOptions;
        this.deleteOptions = deleteOptions;
        this.path = path;
    }

    @Override
    public final Object apply(Object object) {
        return PathUtils.c(linkOptions, deleteOptions, path,
                (PosixFileAttributes) object);
    }
}

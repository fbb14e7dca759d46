package unnamed;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.util.Set;

public abstract class FileOps {
    /**
     * The message points to suppressed exceptions, so callers should attach each failure with
     * addSuppressed before throwing this.
     */
    public static FileSystemException newDeleteException() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    /**
     * Returns the exception without throwing it. The caller decides whether to throw.
     */
    public static NoSuchFileException noSuchFile(String path) {
        return new NoSuchFileException(path);
    }

    public static void doNothing() {
    }

    public static void walkTree(Path path, FileVisitor visitor) throws IOException {
        Files.walkFileTree(path, visitor);
    }

    /**
     * Throws NoSuchFileException if the path does not exist.
     */
    public static void setLastModified(Path path, FileTime fileTime) throws IOException {
        Files.setLastModifiedTime(path, fileTime);
    }

    /**
     * On a file system without a POSIX attribute view, this throws UnsupportedOperationException
     * instead of IOException.
     */
    public static void setPosixPermissions(Path path, Set set) throws IOException {
        Files.setPosixFilePermissions(path, set);
    }

    /**
     * i is the maximum depth. 0 visits only the start path itself, and a negative value throws
     * IllegalArgumentException.
     */
    public static void walkTreeWithOptions(Path path, Set set, int i, FileVisitor visitor) throws IOException {
        Files.walkFileTree(path, set, i, visitor);
    }

    /**
     * Fails with FileAlreadyExistsException if the path exists; an existing file is never
     * overwritten.
     */
    public static void createFile(Path path, FileAttribute[] fileAttributeArr) throws IOException {
        Files.createFile(path, fileAttributeArr);
    }
}

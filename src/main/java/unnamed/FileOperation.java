/*
 * A single object that stands in for many java.nio.file.Files operations behind the Apache Commons
 * IO function interfaces, chosen by an integer code. Each code belongs to one of three apply
 * overloads by argument count, and the caller must pair the code with the matching overload and
 * argument types. Results are boxed, so sizes come back as Long and checks as Boolean.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class FileOperation implements IOTriFunction, IOFunction, IOQuadFunction {
    /**
     * The one-argument codes are 4, 6, 10, 13, 15, 17, 21, 23, 25, 26 and 27. The three-argument
     * codes are 0 to 3, 5, 7 to 9, 11, 12, 19, 20 and 22, and the four-argument codes are 14, 16
     * and 18. Unlisted codes reach each overload's default branch.
     */
    public final int switching_field;

    public FileOperation(int field) {
        this.switching_field = field;
    }

    @Override
    public final Object apply(Object first) throws IOException {
        // A code not listed here, such as 5, runs getFileStore on the path.
        switch (this.switching_field) {
            case 4:
                // list, lines (case 25), walk and newDirectoryStream keep the directory or file
                // open until the returned stream is closed, which is left to the caller.
                return Files.list((Path) first);
            case 6:
                return Files.readAllBytes((Path) first);
            case 10:
                return Files.size((Path) first);
            case 13:
                return Files.newBufferedReader((Path) first);
            case 15:
                return Files.readSymbolicLink((Path) first);
            case 17:
                return Files.probeContentType((Path) first);
            case 21:
                return Files.isHidden((Path) first);
            case 23:
                // Boolean false when nothing existed at the path, true when something was deleted.
                return Files.deleteIfExists((Path) first);
            case 25:
                return Files.lines((Path) first);
            case 26:
                return Files.newDirectoryStream((Path) first);
            case 27:
                return Files.readAllLines((Path) first);
            default:
                return Files.getFileStore((Path) first);
        }
    }

    @Override
    public final Object apply(Object first, Object second, Object third) throws IOException {
        // The third argument is the Files method's varargs array and must be an array of the type
        // cast to in each case.
        switch (this.switching_field) {
            case 0:
                return Files.readAttributes((Path) first, (String) second, (LinkOption[]) third);
            case 1:
                return Files.createTempDirectory((Path) first, (String) second, (FileAttribute[]) third);
            case 2:
                return Files.copy((InputStream) first, (Path) second, (CopyOption[]) third);
            case 3:
                return Files.write((Path) first, (byte[]) second, (OpenOption[]) third);
            case 5:
                // second is the maximum depth and must be an Integer; a null here throws
                // NullPointerException on unboxing.
                return Files.walk((Path) first, ((Integer) second).intValue(), (FileVisitOption[]) third);
            case 7:
                return Files.getAttribute((Path) first, (String) second, (LinkOption[]) third);
            case 8:
                return Files.move((Path) first, (Path) second, (CopyOption[]) third);
            case 9:
                return Files.readAttributes((Path) first, (Class) second, (LinkOption[]) third);
            case 11:
                return Files.createTempFile((String) first, (String) second, (FileAttribute[]) third);
            case 12:
                return Files.newBufferedWriter((Path) first, (Charset) second, (OpenOption[]) third);
            case 19:
                return Files.write((Path) first, (Iterable) second, (OpenOption[]) third);
            case 20:
                return Files.newByteChannel((Path) first, (Set) second, (FileAttribute[]) third);
            case 22:
                return Files.createSymbolicLink((Path) first, (Path) second, (FileAttribute[]) third);
            default:
                // Unlisted codes land here and treat first and second as the source and target
                // paths.
                return Files.copy((Path) first, (Path) second, (CopyOption[]) third);
        }
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) throws IOException {
        // Codes other than 14, 16 and 18 run walkFileTree, with third as the maximum depth boxed
        // as an Integer.
        switch (this.switching_field) {
            case 14:
                return Files.setAttribute((Path) first, (String) second, third, (LinkOption[]) fourth);
            case 16:
                return Files.write((Path) first, (Iterable) second, (Charset) third, (OpenOption[]) fourth);
            case 18:
                return Files.createTempFile((Path) first, (String) second, (String) third, (FileAttribute[]) fourth);
            default:
                return Files.walkFileTree((Path) first, (Set) second, ((Integer) third).intValue(), (FileVisitor) fourth);
        }
    }
}

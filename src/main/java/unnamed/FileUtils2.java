/*
 * Static helpers that build relative paths, write bytes to a file and create two notification
 * channels.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class FileUtils2 {
    public static Path parentPath(String[] pathParts) {
        // Prefixes the parts with "..", so {"a", "b"} gives ../a/b with the platform separator.
        return Paths.get("..", pathParts);
    }

    public static Path currentPath(String[] pathParts) { return Paths.get(".", pathParts); }

    public static NotificationChannel createDebugStatChannel() { return new NotificationChannel("Stat_debug", "Stat", NotificationManager.IMPORTANCE_DEFAULT);}

    /**
     * An empty first element adds nothing, so the result is just the parts joined, and with no
     * parts it is the empty path.
     */
    public static Path buildPath(String[] pathParts) { return Paths.get("", pathParts); }

    public static void writeBytes(Path path, byte[] bytes, OpenOption[] options) throws IOException
    {
        // With no options, Files.write creates or truncates the file before writing.
        Files.write(path, bytes, options);
    }

    /**
     * NotificationChannel needs API 26 or later; this channel uses high importance, the debug one
     * default importance.
     */
    public static NotificationChannel createCallerIdChannel() {return new NotificationChannel("14423", "Caller ID Channel", NotificationManager.IMPORTANCE_HIGH);}


}

/*
 * Static pass-throughs to Context.startForegroundService and Files.createDirectories.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class FileServiceHelper {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void createDirectories(Path path, FileAttribute[] attributes) throws IOException {
        // Creates any missing parent directories too, and succeeds when the directory already
        // exists.
        Files.createDirectories(path, attributes);
    }
}

package app.common.core.util;

import android.os.Environment;

import java.io.File;

/**
 * Where the messenger keeps the statuses the user has seen.
 */
public class AppPaths {
    public static String statusFolderPath =
            new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").getAbsolutePath();
}

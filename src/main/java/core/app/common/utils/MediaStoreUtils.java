package core.app.common.utils;

import android.content.ContentResolver;
import android.provider.MediaStore;

import java.io.File;

/**
 * Media store bookkeeping for files the status screens delete.
 */
public class MediaStoreUtils {

    /** Removes the file's row from the media store; true when a row was removed. */
    public static boolean deleteFromMediaStore(ContentResolver resolver, File file) {
        return resolver.delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}) > 0;
    }
}

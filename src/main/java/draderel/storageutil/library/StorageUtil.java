/*
 * Captures two storage environment variables as constants at class load; System.getenv gives null
 * for any variable that is unset.
 */
package draderel.storageutil.library;

public class StorageUtil {

    static {
        System.getenv("EXTERNAL_STORAGE");
    }

    public static final String SECONDARY_STORAGE = System.getenv("SECONDARY_STORAGE");
    public static final String EMULATED_STORAGE_TARGET = System.getenv("EMULATED_STORAGE_TARGET");

}

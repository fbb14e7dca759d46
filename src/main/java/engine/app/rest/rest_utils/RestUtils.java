package engine.app.rest.rest_utils;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class RestUtils {

    /** The id the engine server knows this install by. */
    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    public static String getOSVersion(Context context) {
        return Build.VERSION.RELEASE;
    }
}

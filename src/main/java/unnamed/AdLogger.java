/*
 * Forwards each message to android.util.Log at the named level under the given tag. e and error
 * both log at error level. String.valueOf turns a null message into the text "null" before it
 * reaches Log.
 */
package unnamed;

import android.util.Log;

/** Static logging helpers by level, tag first. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}

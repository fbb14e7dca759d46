package unnamed;

import android.util.Log;

/**
 * Static logging helpers (tag last where a builder is passed): each builds its message and hands it
 * to android.util.Log.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logString(StringBuilder builder, String value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void logInt(StringBuilder builder, int value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void logConcat(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logException(Exception e, StringBuilder builder, String tag) {
        Log.e(tag, builder.append(e.getMessage()).toString());
    }

    /** Appends the three strings to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}

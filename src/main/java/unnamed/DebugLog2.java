package unnamed;

import android.util.Log;

/**
 * Static string and logging helpers of the engine: builders that start with a prefix, a number
 * and a suffix, and a debug log of a builder with one more value appended.
 */
public final class DebugLog2 {
    private DebugLog2() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static StringBuilder builderOf(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder newBuilder(int number, String prefix, String suffix) {
        return builderOf(number, prefix, suffix);
    }

    /** The prefix followed by the number, e.g. ("onActivityResult ", 530) gives "onActivityResult 530". */
    public static String tagged(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}

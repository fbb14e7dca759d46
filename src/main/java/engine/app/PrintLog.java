/*
 * Writes debug lines to logcat under one tag; a null message is logged as the text "null".
 */
package engine.app;

import android.util.Log;

/**
 * The engine's debug log.
 */
public class PrintLog {
    public static final String TAG = "EngineLog";

    public static void print(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void a(String msg) {
        print(msg);
    }
}

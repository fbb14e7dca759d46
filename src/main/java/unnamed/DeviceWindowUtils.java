/*
 * Static wrappers that let an activity show over the lock screen or turn the screen on, plus an
 * empty hook and a factory for a class loader that searches a path before its parent.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class DeviceWindowUtils {

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    /**
     * Same call as showWhenLocked, but typed for AppCompatActivity.
     */
    public static void showWhenLockedCompat(AppCompatActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOnCompat(AppCompatActivity activity) {
        activity.setTurnScreenOn(true);
    }

    public static void emptyHook() {
    }

    // Loads classes from the given path before asking the parent loader
    public static DelegateLastClassLoader createDelegateClassLoader(
            ClassLoader parent, String path) {

        // The constructor takes the path first and the parent second, the reverse of this method's
        // parameter order.
        return new DelegateLastClassLoader(path, parent);
    }
}

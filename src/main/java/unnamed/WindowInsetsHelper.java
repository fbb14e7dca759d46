/*
 * Static wrappers that turn light navigation bar and light status bar appearance on or off, and
 * set swipe-to-show transient bar behavior, on a given WindowInsetsController.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper
{

    public static void setLightNavBarAppearance(final WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance takes the new bits and then a mask of which bits to change.
        // Passing the flag as both sets only that flag and leaves other appearance bits as they
        // were.
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavBarAppearance(final WindowInsetsController windowInsetsController) {
        // A value of 0 under the same one-flag mask clears only the light navigation bar bit.
        windowInsetsController.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBarAppearance(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBarAppearance(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setSwipeBarsBehavior(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}

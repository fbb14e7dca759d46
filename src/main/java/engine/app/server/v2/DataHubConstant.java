package engine.app.server.v2;

import android.content.Context;

import engine.app.ui.AboutUsActivity;

/**
 * Process-wide engine state: APP_LAUNCH_COUNT is this launch's number (1 on the first), counted
 * by EngineAppApplication; IS_LIVE picks the live engine server.
 */
public class DataHubConstant {
    public static int APP_LAUNCH_COUNT = 0;
    public static boolean IS_LIVE = true;

    public final Context context;

    public DataHubConstant(Context context) {
        this.context = context;
    }

    /** Counts this launch in the preferences and returns its number. */
    public static int countLaunch(Context context) {
        DataHubPreference preference = new DataHubPreference(context);
        APP_LAUNCH_COUNT = preference.getAppLaunchCount() + 1;
        preference.setAppLaunchCount(APP_LAUNCH_COUNT);
        return APP_LAUNCH_COUNT;
    }

    /** The engine's about page. */
    public Class<?> showAboutUsPage() {
        return AboutUsActivity.class;
    }
}

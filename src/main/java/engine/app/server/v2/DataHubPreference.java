/*
 * Reads and writes two integer counters in the private "engine_datahub" preferences file. Each
 * getter returns 0 until its setter has run. Setters write with apply, so the file is written in
 * the background.
 */
package engine.app.server.v2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The engine's counters, kept in SharedPreferences.
 */
public class DataHubPreference {
    private final SharedPreferences preferences;

    public DataHubPreference(Context context) {
        preferences = context.getSharedPreferences("engine_datahub", Context.MODE_PRIVATE);
    }

    public int getCdoCount() {
        return preferences.getInt("cdo_count", 0);
    }

    public void setCdoCount(int count) {
        preferences.edit().putInt("cdo_count", count).apply();
    }

    public int getAppLaunchCount() {
        return preferences.getInt("app_launch_count", 0);
    }

    public void setAppLaunchCount(int count) {
        preferences.edit().putInt("app_launch_count", count).apply();
    }
}

package app.common.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the status screens: how often new statuses are looked for. Positions 0 to 3 stand
 * for 3, 6, 12 and 24 hours; -1 (the default) means the status notification is off.
 */
public class AppPreferences {
    private static final String KEY_INTERVAL_POSITION = "status_interval_position";
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("status_settings", Context.MODE_PRIVATE);
    }

    public int getIntervalPosition() {
        return preferences.getInt(KEY_INTERVAL_POSITION, -1);
    }

    public void setIntervalPosition(int position) {
        preferences.edit().putInt(KEY_INTERVAL_POSITION, position).apply();
    }
}

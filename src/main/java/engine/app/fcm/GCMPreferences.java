/*
 * Wraps one private SharedPreferences file with typed getters and setters. Every write goes
 * through apply, which updates memory at once and saves to disk in the background.
 */
package engine.app.fcm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The engine's user state (first run, permission screen, billing page, notification ids, router
 * targets), kept in SharedPreferences.
 */
public class GCMPreferences {
    private final SharedPreferences preferences;

    public GCMPreferences(Context context) {
        preferences = context.getSharedPreferences("engine_gcm", Context.MODE_PRIVATE);
    }

    private String get(String key, String def) {
        return preferences.getString(key, def);
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Reads true until setFirstTime(false) has been stored.
     */
    public boolean isFirsttime() {
        return preferences.getBoolean("first_time", true);
    }

    public void setFirstTime(boolean firstTime) {
        preferences.edit().putBoolean("first_time", firstTime).apply();
    }

    /**
     * This string is stored under its own key and never touches the boolean first_time value.
     */
    public void setFirsttimeString(String firstTime) {
        put("first_time_string", firstTime);
    }

    public boolean isSkipPermission() {
        return preferences.getBoolean("skip_permission", false);
    }

    public void setSkipPermission(boolean skip) {
        preferences.edit().putBoolean("skip_permission", skip).apply();
    }

    /**
     * Starts at 0; the count is whatever the caller last stored and is not incremented here.
     */
    public int getAfterSplashCount() {
        return preferences.getInt("after_splash_count", 0);
    }

    public void setAfterSplashCount(int count) {
        preferences.edit().putInt("after_splash_count", count).apply();
    }

    /**
     * Returns text, not a boolean: "false" until something is stored, then whatever string
     * setDoNotShow was last given.
     */
    public String isDoNotShow() {
        return get("do_not_show", "false");
    }

    public void setDoNotShow(String doNotShow) {
        put("do_not_show", doNotShow);
    }

    /**
     * Reads "NA" until an id has been stored.
     */
    public String getUniqueId() {
        return get("unique_id", "NA");
    }

    public void setUniqueId(String id) {
        put("unique_id", id);
    }

    /**
     * Null means nothing has been stored; the same holds for the onboarding id and for the splash
     * and dashboard names below.
     */
    public String getFCMNotificationId() {
        return get("fcm_notification_id", null);
    }

    public void setFCMNotificationId(String id) {
        put("fcm_notification_id", id);
    }

    public String getOnBoardNotificationId() {
        return get("onboard_notification_id", null);
    }

    public void setOnBoardNotificationId(String id) {
        put("onboard_notification_id", id);
    }

    public String getSplashName() {
        return get("splash_name", null);
    }

    public void setSplashName(String name) {
        put("splash_name", name);
    }

    public String getDashboardName() {
        return get("dashboard_name", null);
    }

    public void setDashboardName(String name) {
        put("dashboard_name", name);
    }

    public void setTransLaunchName(String name) {
        put("trans_launch_name", name);
    }
}

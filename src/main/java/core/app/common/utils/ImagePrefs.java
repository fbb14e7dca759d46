package core.app.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * State of the status image screen that other screens read: whether the image was deleted or
 * saved, the path of the last saved copy, and the auto-background flag.
 */
public class ImagePrefs {
    private final SharedPreferences preferences;

    public ImagePrefs(Context context) {
        preferences = context.getSharedPreferences("image_state", Context.MODE_PRIVATE);
    }

    public void setImageDeleted(boolean deleted) {
        preferences.edit().putBoolean("image_deleted", deleted).apply();
    }

    public void setSaveFlag(boolean saved) {
        preferences.edit().putBoolean("save_flag", saved).apply();
    }

    public void setAutoBackground(boolean autoBackground) {
        preferences.edit().putBoolean("auto_background", autoBackground).apply();
    }

    public void setImagePath(String path) {
        preferences.edit().putString("image_path", path).apply();
    }

    public String getImagePath() {
        return preferences.getString("image_path", "");
    }
}

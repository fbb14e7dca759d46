/*
 * Lists the runtime permissions the app needs and checks all of them against a context. On Android
 * 13 and later the third entry is the notification permission; otherwise INTERNET fills that slot.
 */
package com.ralrovo.softwareupdate.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class AppUtils {
    public static final String[] requiredPermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.POST_NOTIFICATIONS : "android.permission.INTERNET"
    };

    public static boolean hasRequiredPermissions(Context context) {
        for (String permission : requiredPermissions) {
            // Returns false at the first permission that is not granted, so true means every entry
            // passed.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Static boolean helpers for permission checks: a runtime grant check that logs its outcome, a
 * lookup in the app's own manifest-requested permissions, and an overlay-permission check.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.PermissionChecker;

public abstract class PermissionUtils {

    public static boolean isPermissionGranted(Context context, String permission) {
        boolean res;
        // Starts as granted so that the fallback in the catch below holds. Any denied result from
        // PermissionChecker, including an app-op denial, counts as not granted.
        int result = PermissionChecker.PERMISSION_GRANTED;
        try {
            result = PermissionChecker.checkSelfPermission(context, permission);
        } catch (NoClassDefFoundError ignored) {
            // Without the checker class the permission counts as granted
        }
        res = result == PermissionChecker.PERMISSION_GRANTED;

        if (res) {
            DebugLog.i("brO", "GRANTED " + permission);
        } else {
            DebugLog.w("brO", "DENIED " + permission);
        }
        return res;
    }

    public static boolean isPermissionDeclared(final Context context, final String permission) {
        PackageInfo holding = null;
        try {
            // Reads which permissions this app requests in its manifest, not whether they are
            // granted. Missing package info or an empty request list gives false.
            holding = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (holding != null && holding.requestedPermissions != null) {
            for (String perm : holding.requestedPermissions) {
                if (perm.equals(permission)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean canDrawOverlays(Context context) {
        boolean result = false;
        try {
            // Any Exception thrown by the platform check reports false.
            result = Settings.canDrawOverlays(context);
        } catch (Exception ignored) {
        }
        return result;
    }

}

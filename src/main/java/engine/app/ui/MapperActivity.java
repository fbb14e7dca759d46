/*
 * Routes a notification tap to the host app's screens. onCreate reads the splash and dashboard
 * class names saved in GCMPreferences, cancels the tapped notification, then chooses a target from
 * the intent extras. launchDashboard falls back to launchSplash when no dashboard name is stored,
 * and both pass the click_type, click_value and PackageName extras on to the target.
 */
package engine.app.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import engine.app.adshandler.AHandler;
import engine.app.fcm.GCMPreferences;

public class MapperActivity extends Activity {

    /**
     * Class names read from GCMPreferences in onCreate; either may be null.
     */
    public String dashboardClassName;
    public String splashClassName;
    public String packageName;
    public boolean fromCallRadio;

    /**
     * Finishes this activity every time, even when no splash class is known or the start fails, so
     * this routing screen never stays open.
     */
    public final void launchSplash(String clickType, String clickValue, String pkg) {
        if (splashClassName != null) {
            Intent intent = new Intent();
            intent.setClassName(MapperActivity.this, splashClassName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("click_type", clickType);
            intent.putExtra("click_value", clickValue);
            intent.putExtra("PackageName", pkg);
            intent.putExtra("fromCallRado", fromCallRadio);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    public final void launchDashboard(String clickType, String clickValue, String pkg, boolean fromCallRado) {
        // An empty name counts as unset, so both null and "" lead to the splash screen.
        if (dashboardClassName != null && !dashboardClassName.isEmpty()) {
            AHandler.getInstance().loadFullAdsCache(this);
            Intent intent = new Intent();
            intent.setClassName(MapperActivity.this, dashboardClassName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("click_type", clickType);
            intent.putExtra("click_value", clickValue);
            intent.putExtra("PackageName", pkg);
            intent.putExtra("fromCallRado", fromCallRado);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                // Only a failed start finishes the activity here; after a successful start this
                // method does not call finish.
                finish();
            }
        } else {
            // No dashboard configured, fall back to the splash screen
            launchSplash(clickType, clickValue, pkg);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent background, so nothing is drawn while the activity routes.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        GCMPreferences preferences = new GCMPreferences(this);
        splashClassName = preferences.getSplashName();
        dashboardClassName = preferences.getDashboardName();
        Intent i = getIntent();
        String clickType = i.getStringExtra("click_type");
        String clickValue = i.getStringExtra("click_value");
        packageName = i.getStringExtra("PackageName");
        fromCallRadio = getIntent().getBooleanExtra("fromCallRado", false);
        // Defaults to 0 when the extra is missing, in which case notification id 0 is cancelled.
        int keyNotiId = i.getIntExtra("keynotiId", 0);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.cancel(keyNotiId);
        String from_inhouse = i.getStringExtra("from_inhouse");
        System.out.println("0643 key value " + clickValue + "  " + keyNotiId + " " + from_inhouse + " " + fromCallRadio);
        // Both extras are required; without either one the activity just closes.
        if (clickType == null || clickValue == null) {
            finish();
            return;
        }
        // Checked first, so "gcm_applaunch" goes to the dashboard with the incoming fromCallRado
        // flag even when from_inhouse is also set. In-house clicks (a case-insensitive "true")
        // reach the dashboard with that flag forced to false.
        if (clickValue.equals("gcm_applaunch")) {
            System.out.println("0643 MapperActivity.onCreate1");
            launchDashboard(clickType, clickValue, packageName, fromCallRadio);
        } else if (from_inhouse != null && from_inhouse.equalsIgnoreCase("true")) {
            System.out.println("0643 MapperActivity.onCreate2");
            launchDashboard(clickType, clickValue, packageName, false);
        } else {
            launchSplash(clickType, clickValue, packageName);
        }

    }
}

/*
 * Decides on each alarm whether a reminder is due, using the stored on/off switch, the check
 * interval and the last reminder time, then schedules the next alarm whether or not one was
 * posted. showReminder builds a collapsed and an expanded custom view from the saved package list
 * and adds up to four icons. It ties a tap to a PendingIntent for SplashActivity.
 */
package com.ralrovo.softwareupdate.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.ui.activities.SplashActivity;
import com.ralrovo.softwareupdate.utils.Preference;
import com.ralrovo.softwareupdate.utils.UpdateUtils;

import java.util.ArrayList;

import engine.app.serviceprovider.Utils;

/**
 * The update reminder alarm, set by the splash, UpdateUtils.scheduleUpdateAlarm and BootReceiver.
 * While notifications are on ("key_checked") and the chosen interval ("time_key") has passed since
 * the last reminder, it posts the reminder: the notification layout, and notification_grid with the
 * icons of the saved update list. A tap opens the app on the update centre. It then sets the next
 * alarm.
 */
public class MyAlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "update_reminder";
    /**
     * Serves as both the notification id and the PendingIntent request code; notifying again with
     * it replaces the earlier reminder instead of stacking a second one.
     */
    public static final int NOTIFICATION_ID = 101;
    private static final String KEY_LAST_REMINDER = "key_last_reminder";
    private static final int[] APP_ICONS = {R.id.ivApp1, R.id.ivApp2, R.id.ivApp3, R.id.ivApp4};

    @Override
    public void onReceive(Context context, Intent intent) {
        Preference preference = new Preference(context);
        long now = System.currentTimeMillis();
        // Both reads have defaults: the switch is on, and the last time is 0 until first written,
        // so the first gap equals now itself. With an interval of 86,400,000 ms, a last reminder
        // at 1,000,000 and now at 50,000,000, the gap of 49,000,000 is too short. Nothing is
        // posted and only the rescheduling runs.
        if (preference.prefs.getBoolean("key_checked", true)
                && now - preference.prefs.getLong(KEY_LAST_REMINDER, 0L) >= preference.getCheckInterval()) {
            showReminder(context, preference.getUpdateApps());
            // Recorded only after showReminder returns, so a failure while posting keeps the old
            // time.
            preference.editor.putLong(KEY_LAST_REMINDER, now);
            preference.editor.commit();
        }
        UpdateUtils.scheduleUpdateAlarm(context);
    }

    private static void showReminder(Context context, ArrayList apps) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String text = apps.isEmpty() ? context.getString(R.string.reminder_text)
                : context.getString(R.string.reminder_count, apps.size());
        RemoteViews small = new RemoteViews(context.getPackageName(), R.layout.notification);
        RemoteViews grid = new RemoteViews(context.getPackageName(), R.layout.notification_grid);
        small.setTextViewText(R.id.notificationText, text);
        grid.setTextViewText(R.id.notificationText, text);
        PackageManager pm = context.getPackageManager();
        // Runs min(4, apps.size()) times: six packages fill four slots, and two packages fill only
        // ivApp1 and ivApp2. A package no longer installed throws NameNotFoundException, and its
        // slot is skipped without shifting later icons. Each element is cast to String.
        for (int i = 0; i < APP_ICONS.length && i < apps.size(); i++) {
            try {
                grid.setImageViewBitmap(APP_ICONS[i], Utils.drawableToBitmap(pm.getApplicationIcon((String) apps.get(i))));
                grid.setViewVisibility(APP_ICONS[i], View.VISIBLE);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TASK drops
        // any existing task first.
        Intent open = new Intent(context, SplashActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("click_type", "deeplink")
                .putExtra("click_value", "DL_Update_Found");
        // FLAG_UPDATE_CURRENT swaps in the new extras for an existing PendingIntent with this
        // request code. FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent tap = PendingIntent.getActivity(context, NOTIFICATION_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(text)
                .setCustomContentView(small)
                .setCustomBigContentView(grid)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }
}

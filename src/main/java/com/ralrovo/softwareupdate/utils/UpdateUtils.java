/*
 * Static helpers for the update screens. They look up an installed package's APK size,
 * first-install date and label through PackageManager, format byte counts, schedule the
 * update-check alarm and show the privacy-policy bottom sheet. Each lookup returns an empty string
 * and prints the stack trace when the package is not installed. scheduleUpdateAlarm reads its
 * delay from Preference.getCheckInterval, so a changed interval takes effect only the next time
 * the alarm is scheduled.
 */
package com.ralrovo.softwareupdate.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.receiver.MyAlarmReceiver;

import engine.app.fcm.GCMPreferences;
import engine.app.serviceprovider.Utils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.BottomSheetShowListener2;
import unnamed.PrivacyPolicyClickListener;
import unnamed.ViewClickDispatcher;

public class UpdateUtils {
    public static String getAppSize(Context context, String packageName) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        String formattedSize = "";
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // The size is the length of the file at publicSourceDir; File.length returns 0 for an
            // unreadable path, which formats as "0".
            File file = new File(applicationInfo.publicSourceDir);
            long fileSizeInBytes = file.length();
            formattedSize = formatFileSize(fileSizeInBytes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return formattedSize;
    }


    public static String getAppInstallDate(Context context, String packageName) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        String installDate = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            long installTimeInMillis = packageInfo.firstInstallTime;
            // Formats in the default time zone as two-digit day, two-digit month and four-digit
            // year, separated by slashes.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            installDate = sdf.format(new Date(installTimeInMillis));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installDate;
    }


    public static String getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        String applicationName = "";
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            applicationName = String.valueOf(packageManager.getApplicationLabel(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return applicationName;
    }

    public static String formatFileSize(long size) {
        // Zero or negative sizes return "0" with no unit.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the floor of log base 1024 of the size: 1536 gives 1.06, so 1, and 1536 /
        // 1024 = 1.5 prints as "1.5 KB"; 500 gives 0 and "500 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern keeps at most one decimal and groups thousands in the default locale, so a
        // size just under 1 MB prints like "1,023.4 KB".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static boolean isMultipleOfEight(int position) {
        // True for 0 and for positive multiples of 8 (8, 16, 24); false for 12 and for negatives
        // such as -8, because the last branch needs position > 8.
        return position == 0 || position == 8 || (position % 8 == 0 && position > 8);
    }

    /**
     * Schedules a single wake-up after the chosen check interval (one day by default);
     * MyAlarmReceiver sets the next one when it fires.
     */
    public static void scheduleUpdateAlarm(Context context) {
        Intent intent = new Intent(context, MyAlarmReceiver.class);
        PendingIntent pendingIntent;
        // Request code 0 with the same target always yields an equivalent PendingIntent, so the
        // cancel below removes any earlier alarm and only one stays pending; from Android 12 a
        // mutability flag is required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
            // This is a wall-clock trigger: with the default interval of 86,400,000 ms it fires 24
            // hours from now.
            long triggerTime = System.currentTimeMillis() + new Preference(context).getCheckInterval();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Without the exact-alarm permission an exact alarm would throw, so the code falls
                // back to an inexact alarm that the system may defer.
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
                } else {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            }
        }
    }

    public static void showPrivacyPolicyPrompt(FragmentActivity activity, final Preference preference, final ScanPromptListener listener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.privacy_policy_prompt, null);
        bottomSheetDialog.setContentView(dialogView);
        // Neither an outside touch nor the back button dismisses the sheet, so the user has to use
        // its own controls.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        GCMPreferences gCMPreferences = new GCMPreferences(activity);
        // Fills layout_tnc with the terms, passing the isFirsttime flag from GCMPreferences.
        Utils.showTermsAndConditions(activity, (LinearLayout) dialogView.findViewById(R.id.layout_tnc), gCMPreferences.isFirsttime());
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener2(2));
        ((RelativeLayout) dialogView.findViewById(R.id.deny_permission)).setOnClickListener(new ViewClickDispatcher(14, bottomSheetDialog, listener));
        ((AppCompatButton) dialogView.findViewById(R.id.allow_permission)).setOnClickListener(new PrivacyPolicyClickListener(bottomSheetDialog, activity, preference, listener));
        // The sheet is shown only after both button handlers are attached; each handler receives
        // this dialog and the listener, and the allow handler also gets the activity and the
        // preference.
        bottomSheetDialog.show();
    }

    /**
     * Callback through which the prompt's handlers pass a string result to the caller.
     */
    public interface ScanPromptListener {
        void onPromptResult(String result);
    }
}

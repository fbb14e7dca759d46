/*
 * Runs AppIntro onboarding slides, then routes the user onward, and handles the permission results
 * that lead to a repeating status alarm. onCreate reads two boolean extras. "_finish_on_skip"
 * drops the third slide and makes skip or done simply close the screen. "is_from_setting" makes
 * finishOrContinue close the screen instead of routing. A granted storage request calls
 * startAlert, which turns the AppPreferences interval position into a repeating AlarmManager
 * broadcast to AlarmManagerBroadCastReceiver. A granted contacts request opens
 * notification-listener settings. A denial shows a dialog through showPermissionDialog and
 * DialogCallback. scheduleRepeating keeps the alarm manager and pending intent in fields so that
 * the same instance does not schedule twice.
 */
package com.ralrovo.softwareupdate.tutorial;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import app.common.core.tutorial.slides.FirstSlideFragment;
import app.common.core.tutorial.slides.SecondSlideFragment;
import app.common.core.tutorial.slides.ThirdSlideFragment;
import app.common.core.util.AppPreferences;

import com.github.paolorotolo.appintro.AppIntro;
import com.ralrovo.softwareupdate.engine.TransLaunchFullAdsActivity;
import com.ralrovo.softwareupdate.ui.activities.MainActivity;
import com.ralrovo.softwareupdate.wastatus.AlarmManagerBroadCastReceiver;

import engine.app.analytics.AppAnalyticsKt;
import engine.app.server.v2.Slave;

public class TutorialActivity extends AppIntro {

    /**
     * These are the request codes that onRequestPermissionsResult switches on; any other code
     * falls through the switch with no action.
     */
    static final     int REQ_APP_PERM = 1229;
    static final     int REQ_CONTACTS = 1290;
    public AppPreferences settings;
    public boolean  finishOnSkip;
    public boolean  isFromSetting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without extras, both flags stay false, giving three slides and normal routing after skip
        // or done.
        if (intent != null && intent.getExtras() != null) {
            finishOnSkip = intent.getExtras().getBoolean("_finish_on_skip");
            isFromSetting = intent.getExtras().getBoolean("is_from_setting");
        }

        settings = new AppPreferences(this);

        addSlide(new FirstSlideFragment());
        addSlide(new SecondSlideFragment());
        // The third slide is shown only in the full flow, not when skip or done should just close
        // the screen.
        if (!finishOnSkip) {
            addSlide(new ThirdSlideFragment());
        }
        showSkipButton(true);
        setProgressButtonEnabled(true);
        AppAnalyticsKt.logEvent(this, "TUTORIAL_PAGE");
    }


    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // Skip and done behave the same, so the user can leave at any slide by either button.
        if (finishOnSkip) {
            finish();
        } else {
            finishOrContinue();
        }
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        if (finishOnSkip) {
            finish();
        } else {
            finishOrContinue();
        }
    }

    /**
     * Ad-free users go straight to MainActivity. Others pass through the launch ad,
     * which ends on the same screen. Both paths finish so back doesn't return here.
     */
    public final void finishOrContinue() {
        // When opened from settings, the screen returns to its caller without routing, whatever
        // the purchase state.
        if (isFromSetting) {
            finish();
        } else {
            if (Slave.hasPurchased(TutorialActivity.this)) {
                startActivity(new Intent(TutorialActivity.this, MainActivity.class));
            } else {
                startActivity(new Intent(TutorialActivity.this, TransLaunchFullAdsActivity.class).putExtra("full_ads_type", "Launch"));
            }
            finish();
        }
    }

    public void openNotificationSettings() {
        try {
            // From API 19 the intent uses the platform action string. Either way, result code 100
            // comes back to onActivityResult.
            if (Build.VERSION.SDK_INT >= 19) {
                startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 100);
            } else {
                startActivityForResult(new Intent("Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 100);
            }
        } catch (Exception e) {
            // settings screen not available on this device
        }

    }

    public boolean hasStoragePermission() {
        // Runtime permissions start at API 23 (M). Older versions grant them at install, so true
        // is returned there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    public boolean hasContactsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * Both buttons hand the dialog to the callback, which decides whether to dismiss it. The
     * cancel listener does nothing. setCanceledOnTouchOutside(false) ignores outside touches,
     * while setCancelable(true) still lets back cancel the dialog. The dialog is shown only if the
     * activity is not finishing, and any exception from showing it is printed.
     */
    public void showPermissionDialog(String msg, String btn_positive, String btn_negative, DialogCallback appSettingDialogCallback) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // Concatenating with "" turns a null message into the text "null" instead of passing null.
        builder.setMessage("" + msg);
        builder.setCancelable(true);
        builder.setPositiveButton(btn_positive, (dialog, which) -> appSettingDialogCallback.onPositive(dialog));
        builder.setNegativeButton(btn_negative, (dialog, which) -> appSettingDialogCallback.onNegative(dialog));
        builder.setOnCancelListener(dialog -> {
        });
        AlertDialog dialog = builder.create();
        try {
            dialog.setCanceledOnTouchOutside(false);
            if (!isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAlert() {
        String message = "Hello startAlert tut radio position>>>> " + settings.getIntervalPosition();
        // Positions 0 to 3 map to 3, 6, 12 and 24 hours. For example, position 2 gives
        // 1000*60*60*12 = 43,200,000 ms. The largest value, 86,400,000, still fits in int before
        // widening to long. Any other position schedules nothing.
        if (settings.getIntervalPosition() == 0) {
            //every 3 hour
            long interval = 1000 * 60 * 60 * 3;
            scheduleRepeating(interval);
        } else if (settings.getIntervalPosition() == 1) {
            //every 6 hour
            long interval = 1000 * 60 * 60 * 6;
            scheduleRepeating(interval);
        } else if (settings.getIntervalPosition() == 2) {
            //every 12 hour
            long interval = 1000 * 60 * 60 * 12;
            scheduleRepeating(interval);
        } else if (settings.getIntervalPosition() == 3) {
            //every 24 hour
            long interval = 1000 * 60 * 60 * 24;
            scheduleRepeating(interval);
        }
    }

    /**
     * The first broadcast fires one minute after now on the elapsed-time clock, then repeats every
     * interval. ELAPSED_REALTIME, unlike the _WAKEUP variant, does not wake a sleeping device. The
     * null guard is per activity instance, so a new instance can schedule again. AlarmManager
     * replaces an existing alarm for an equal PendingIntent.
     */
    public final void scheduleRepeating(long interval) {
        // schedule only once
        if (alarmManager == null && pendingIntent == null) {
            Intent intent = new Intent(this, AlarmManagerBroadCastReceiver.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Request code 0, the receiver component and the action identify this PendingIntent.
            // FLAG_IMMUTABLE stops the receiving side from altering it.
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + (1000 * 60), interval, pendingIntent);
        }
    }

    public AlarmManager alarmManager;
    public PendingIntent pendingIntent;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQ_APP_PERM:
                // An empty grantResults array fails the length check, so it also reaches the else
                // branch and starts the alarm.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog("Must require Storage Permission in order for app to work.", "Allow", "Deny", new DialogCallback() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            // Both buttons only dismiss the dialog; neither asks for the
                            // permission again nor opens app settings.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    startAlert();
                }
                break;
            case REQ_CONTACTS:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog("Must require Contact Permission in order for app to work.", "Allow", "Deny", new DialogCallback() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    // This result covers only contacts, so storage is checked again; notification
                    // settings open only once both are granted.
                    if (hasStoragePermission() && hasContactsPermission()) {
                        openNotificationSettings();
                    }
                }
                break;
        }
    }

    /**
     * Lets each caller decide what the dialog's buttons do. The dialog is passed in so the
     * callback can dismiss it.
     */
    public interface DialogCallback {
        void onPositive(DialogInterface dialog);

        void onNegative(DialogInterface dialog);
    }

}

/*
 * Walks the app's launch path under Robolectric, checking each hand-off from process start through
 * the splash, the permission screen and the launch-ad screen to the main screen and its dashboard.
 * Preferences and static counters written before an activity is built choose the branch it takes,
 * such as first-time versus returning user, given consent or launch count. Most tests build one
 * activity, run its posted and delayed work with settle, then read the application's
 * started-activity queue through nextStarted to see where control went. AsyncTask work is made
 * synchronous in setUp so its results exist before any assertion.
 */
package com.ralrovo.softwareupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.Calldorado;
import com.ralrovo.softwareupdate.engine.TransLaunchFullAdsActivity;
import com.ralrovo.softwareupdate.receiver.AppBroadcastReceiver;
import com.ralrovo.softwareupdate.receiver.MyAlarmReceiver;
import com.ralrovo.softwareupdate.ui.activities.AskPermissionActivity;
import com.ralrovo.softwareupdate.ui.activities.MainActivity;
import com.ralrovo.softwareupdate.ui.activities.ShowToolsActivity;
import com.ralrovo.softwareupdate.ui.activities.SplashActivity;
import com.ralrovo.softwareupdate.utils.AppUtils;
import com.ralrovo.softwareupdate.utils.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import engine.app.fcm.GCMPreferences;
import engine.app.inapp.BillingListActivityNew;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.DataHubPreference;
import engine.app.server.v2.Slave;

/** The launch flow, one test a job, through the activities as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * The application Robolectric creates from the manifest for the current test; the first test
     * checks that it is a MainApplication.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Paused AsyncTasks run their background part inline on the calling thread, so work the
        // activities start in the background is done by the time the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Moves the main looper's clock 6 s ahead, running every task that falls due, which covers the
     * splash's 5 s fallback; the second call runs what those tasks posted with no delay at the new
     * time.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Removes and returns the oldest activity intent the application started that the test has not
     * read yet, or null once the queue is empty, so repeated calls walk the starts in order.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Registers a package with only its name and ApplicationInfo flags set, enough for code that
     * sorts installed packages by those flags.
     */
    private static void install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void processSetupFillsThePriorityListAndWatchesPackages() {
        assertTrue(app instanceof MainApplication);
        assertTrue(MainApplication.PACKAGENAMES.contains("com.whatsapp"));
        boolean watched = false;
        // Package broadcasts carry a package: data URI, so a receiver only gets removals if its
        // filter has both the PACKAGE_REMOVED action and the "package" scheme; the loop looks for
        // an AppBroadcastReceiver registered with both.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof AppBroadcastReceiver
                    && w.intentFilter.hasAction(Intent.ACTION_PACKAGE_REMOVED)
                    && w.intentFilter.hasDataScheme("package")) watched = true;
        }
        assertTrue(watched);
    }

    @Test
    public void launcherActivityStartsAndShowsTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.findViewById(R.id.imageView).isShown());
        assertTrue(splash.findViewById(R.id.ll_app_name).isShown());
        assertTrue(splash.findViewById(R.id.layout_tnc).isShown());
        settle();
        // a first-time user gets the start button once the ads have reported back
        assertTrue(splash.findViewById(R.id.layoutStart).isShown());
        assertNull(nextStarted());
    }

    @Test
    public void startNeedsTheTickedPrivacyBoxThenRecordsConsentAndGoesToPermissions() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        splash.findViewById(R.id.layoutStart).performClick();
        assertEquals(app.getString(R.string.please_read_and_accept), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // privacyCheckbox is a field of the activity, so ticking it here leaves the same state a
        // user's tap would.
        splash.privacyCheckbox.setChecked(true);
        splash.findViewById(R.id.layoutStart).performClick();
        assertTrue(Calldorado.c(app).get(Calldorado.Condition.EULA));
        assertTrue(Calldorado.c(app).get(Calldorado.Condition.PRIVACY_POLICY));
        // Accepting clears the first-time flag, which later launches read to treat the user as
        // returning.
        assertFalse(new GCMPreferences(app).isFirsttime());
        Intent next = nextStarted();
        assertEquals(AskPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRecordsTheInstalledAppsAndSetsTheDailyAlarm() {
        // Three kinds of package: flags 0 is a user app, SYSTEM with UPDATED_SYSTEM_APP an updated
        // system app, SYSTEM alone a stock system app.
        install("com.example.user", 0);
        install("com.example.updated", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        Preference preference = new Preference(app);
        // Traced through the three: the user app is in the downloaded list, the system list holds
        // exactly the updated system app, and the stock system app is in neither list.
        assertTrue(preference.getDownloadedApps().contains("com.example.user"));
        assertFalse(preference.getDownloadedApps().contains("com.example.system"));
        assertEquals(Arrays.asList("com.example.updated"), preference.getSystemApps());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm must fall about a day after it was set; the one-minute margin absorbs time
        // spent between scheduling and this check.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() > AlarmManager.INTERVAL_DAY - 60_000);
        // The PendingIntent's shadow gives back the broadcast it would send, which must name
        // MyAlarmReceiver explicitly.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyAlarmReceiver.class.getName(), fired.getComponent().getClassName());
    }

    @Test
    public void returningUserGoesStraightOnOnceTheAdsReportBack() {
        GCMPreferences prefs = new GCMPreferences(app);
        // A returning user who skipped permissions before and accepted both conditions, the setup
        // under which the splash goes on with no tap.
        prefs.setFirstTime(false);
        prefs.setSkipPermission(true);
        HashMap<Calldorado.Condition, Boolean> accepted = new HashMap<>();
        accepted.put(Calldorado.Condition.EULA, true);
        accepted.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.a(app, accepted);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.findViewById(R.id.layout_tnc).isShown());
        // the launch ad reports back after 2 s, before the 5 s fallback
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Idling only 3 s instead of calling settle() shows the hand-off comes from the ad report,
        // not from the timer.
        Intent next = nextStarted();
        assertEquals(TransLaunchFullAdsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Launch", next.getStringExtra("full_ads_type"));
    }

    @Test
    public void returningUserWithoutConsentGetsTheTermsAndTheStartButton() {
        // First launch done but no consent stored: terms and start button still appear, so
        // consent, not the first-time flag, decides whether Start must be tapped.
        new GCMPreferences(app).setFirstTime(false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.findViewById(R.id.layout_tnc).isShown());
        settle();
        assertTrue(splash.findViewById(R.id.layoutStart).isShown());
        assertNull(nextStarted());
    }

    @Test
    public void permissionsScreenSkipsOnToTheLaunchScreenAndDoesNotComeBack() {
        ActivityController<AskPermissionActivity> c = Robolectric.buildActivity(AskPermissionActivity.class).setup();
        AskPermissionActivity ask = c.get();
        assertFalse(ask.findViewById(R.id.btn_skip).isShown());
        ask.findViewById(R.id.ll_1).performClick();
        String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(AppUtils.requiredPermissions), Arrays.asList(asked));
        // The grant goes into the shadow first so later permission checks agree with the callback;
        // a new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(asked);
        ask.onRequestPermissionsResult(172, asked, new int[asked.length]);
        assertTrue(ask.findViewById(R.id.btn_skip).isShown());

        ask.findViewById(R.id.btn_skip).performClick();
        // Skipping stores the flag a returning user's splash reads, and the screen finishes so it
        // is not left on the back stack.
        assertTrue(new GCMPreferences(app).isSkipPermission());
        assertTrue(ask.isFinishing());
        Intent next = nextStarted();
        assertEquals(TransLaunchFullAdsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Launch", next.getStringExtra("full_ads_type"));
    }

    @Test
    public void overlayGrantArrivesAsAnActivityResult() {
        AskPermissionActivity ask = Robolectric.buildActivity(AskPermissionActivity.class).setup().get();
        ask.findViewById(R.id.ll_3).performClick();
        // android.R.id.button1 is a platform dialog's positive button; tapping it opens the
        // overlay settings screen for a result.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult settings = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        assertEquals(175, settings.requestCode);
        // refused: the user stays on this screen
        shadowOf(ask).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(ask).getNextStartedActivityForResult());
        // The shadow setting is flipped before the OK result is delivered, so any canDrawOverlays
        // read while handling that result returns true.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(ask).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(ask.getOverlayGranted());
        assertEquals(View.VISIBLE, ask.findViewById(R.id.iv_overlay_checked).getVisibility());
    }

    @Test
    public void launchScreenOpensTheMainScreenWhenNoAdIsDue() {
        // APP_LAUNCH_COUNT is static and kept between tests in one process, so each launch-screen
        // test sets it; at 1 the screen goes straight on to MainActivity and finishes.
        DataHubConstant.APP_LAUNCH_COUNT = 1;
        Intent intent = new Intent(app, TransLaunchFullAdsActivity.class).putExtra("full_ads_type", "Launch");
        TransLaunchFullAdsActivity launch = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, intent).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void launchScreenShowsTheBillingPageFirstAndGoesOnWhateverItReturns() {
        // At the count equal to the parsed INAPP_SHOW_AFTER_LAUNCH value, the launch screen opens
        // the billing page for a result and stays open waiting for it.
        DataHubConstant.APP_LAUNCH_COUNT = Integer.parseInt(Slave.INAPP_SHOW_AFTER_LAUNCH);
        Intent intent = new Intent(app, TransLaunchFullAdsActivity.class).putExtra("full_ads_type", "Launch");
        TransLaunchFullAdsActivity launch = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, intent).setup().get();
        ShadowActivity.IntentForResult billing = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals(BillingListActivityNew.class.getName(), billing.intent.getComponent().getClassName());
        assertEquals(1, new GCMPreferences(app).getAfterSplashCount());
        assertFalse(launch.isFinishing());

        // A cancelled billing result still leads on to MainActivity once the looper settles.
        shadowOf(launch).receiveResult(billing.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void mainScreenHostsTheDashboardAndAsksForTheOverlayUntilGranted() {
        // With the required permissions granted first, MainActivity does not request them, and the
        // next activity it starts for a result is the overlay request.
        shadowOf(app).grantPermissions(AppUtils.requiredPermissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(R.id.dashboardFragment,
                Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals(1, new DataHubPreference(app).getCdoCount());
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar's navigation icon is an ImageButton child with no id, so the loop taps every
        // ImageButton; the controller then moves to moreFragment.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        settle();
        assertEquals(R.id.moreFragment,
                Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        ShadowActivity.IntentForResult overlay = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(175, overlay.requestCode);
        // still refused: the result comes back to onActivityResult, and the user stays on the app
        shadowOf(main).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void grantOnTheDeniedPermissionDialogOpensTheAppSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        // PERMISSION_DENIED is -1, put in every slot for a user who refused them all.
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(172, asked, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent started;
        // MainActivity may have started other activities first, so the loop drains the queue until
        // it meets the app-details settings intent; if the queue runs out, started is null and the
        // assertion fails.
        do {
            started = nextStarted();
        } while (started != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.getAction()));
        assertNotNull(started);
    }

    @Test
    public void backOnTheDashboardOpensTheExitScreenForAnUnpaidUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Drains everything MainActivity started on its way up, so the next intent read is the one
        // the back press started.
        while (nextStarted() != null) { }
        main.onBackPressed();
        Intent exit = nextStarted();
        assertEquals(Slave.EXIT_TYPE, exit.getStringExtra("ExitPageType"));
    }

    @Test
    public void dashboardShowsThePermissionCardUntilPrivacyIsAcceptedThenTheInstalledApps() {
        String[] apps = {"a.one", "a.two", "a.three", "a.four", "a.five", "a.six", "a.seven"};
        for (String pkg : apps) {
            install(pkg, 0);
            shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.BLUE));
        }
        new Preference(app).setDownloadedApps(new ArrayList<>(Arrays.asList(apps)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // PRIVACY_POLICY_DIALOG is unset in a fresh store, so the dashboard shows the permission
        // card in place of the app row.
        assertTrue(main.findViewById(R.id.llPermission).isShown());
        assertFalse(main.findViewById(R.id.llApp).isShown());
        RecyclerView tools = main.findViewById(R.id.mRecyclerView);
        assertEquals(app.getResources().getStringArray(R.array.dashboard_tool).length, tools.getAdapter().getItemCount());
        while (nextStarted() != null) { }
        // getChildAt indexes laid-out rows, which matches adapter position 2 only while the list
        // is unscrolled, as here; the tile passes that position as KEY_POSITION.
        tools.getChildAt(2).performClick();
        Intent tool = nextStarted();
        assertEquals(ShowToolsActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(2, tool.getIntExtra("KEY_POSITION", -1));

        main.findViewById(R.id.btnPermission).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // what the sheet's Allow stores (it then opens the scan, another issue's screen)
        new Preference(app).editor.putBoolean("PRIVACY_POLICY_DIALOG", true).commit();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertTrue(again.findViewById(R.id.llApp).isShown());
        assertNotNull(((ImageView) again.findViewById(R.id.ivInstall5)).getDrawable());
        // With seven saved apps and the fifth icon slot filled, the label counts the remaining 7 −
        // 5 = 2.
        assertEquals("+2 More", ((TextView) again.findViewById(R.id.tvAppCount)).getText().toString().trim());
    }
}

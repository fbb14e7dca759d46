/*
 * Replays a fresh install by following the intents the app starts, printing each screen rather
 * than asserting. start() registers installed packages with APK files and icons, serves the
 * catalogue over HTTP on a free port, then loops: build the activity an intent names, settle the
 * looper, print it, answer intents without a component through systemScreen, and let user() act
 * only when the screen started nothing. When the chain runs dry, restart() tears down every open
 * activity and relaunches once; the walk then ends at the next dead end or after 20 steps. open
 * holds live controllers in build order, systemScreen answers its last entry, and closeFinished
 * drops those that are finishing.
 */
package com.ralrovo.softwareupdate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import versionserver.VersionServer;

/**
 * Starts the program the way a device does: the launcher intent goes to the real launcher
 * activity, with MainApplication as the application, under Robolectric. The host part is here:
 * build each activity the app starts, run the main looper, answer the system screens (permission
 * prompt, overlay settings) and tap what a user taps on a fresh install; each screen that comes up
 * is printed with its visible texts. Start: {@code mvn -B -o test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    /**
     * Seven packages installed as plain user apps, with flags 0.
     */
    private static final String[] USER_APPS = {"com.whatsapp", "com.spotify.music", "com.instagram.android",
            "com.facebook.katana", "com.netflix.mediaclient", "com.twitter.android", "org.telegram.messenger"};
    /**
     * Live activity controllers in build order; the last entry is taken as the caller of any
     * system screen.
     */
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    /**
     * Text of the toast last reported, so print shows a toast once rather than on every later
     * screen; a second toast with the same text is not shown.
     */
    private String lastToast;
    /**
     * Set by restart(); it allows a single relaunch and turns off the dashboard steps in user() on
     * the second run.
     */
    private boolean restarted;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : USER_APPS) install(pkg, 0);
        // Besides the user apps, one updated system app and one stock system app, so the splash's
        // package sort meets each kind.
        install("com.google.android.youtube", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        install("com.android.settings", ApplicationInfo.FLAG_SYSTEM);
        icon(app.getPackageName());
        // the app's own APK, which a device has as for every installed app
        File ownApk = File.createTempFile("app", ".apk");
        ownApk.deleteOnExit();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.publicSourceDir = ownApk.getPath();
        // background work (AsyncTask) runs at once, as if the device were fast
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the version server stand-in (stubs/versionserver) on this machine, and the setting that points at it
        HttpServer server = VersionServer.start(0, Paths.get("stubs/versionserver/catalogue.properties"));
        System.setProperty("versionupdate.server.url", "http://localhost:" + server.getAddress().getPort() + "/");

        Intent next = launcher();
        // The 20-step cap ends the walk even if screens keep starting each other.
        for (int step = 0; step < 20; step++) {
            // The first dead end triggers the one relaunch; a second dead end ends the walk.
            if (next == null && !restarted) next = restart();
            if (next == null) break;
            // An intent with no component is a system action such as a permission prompt or
            // settings screen; it is answered, not built.
            if (next.getComponent() == null) {
                next = systemScreen(next);
                continue;
            }
            // asSubclass fails at once if the named class is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent makes its extras reach the activity through getIntent; setup()
            // runs it through to resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            open.add(controller);
            settle();
            print(controller.get());
            // system screens the activity opened at its start come up first
            next = shadowOf(app).getNextStartedActivity();
            while (next != null && next.getComponent() == null) next = systemScreen(next);
            if (next == null) {
                user(controller.get());
                next = shadowOf(app).getNextStartedActivity();
            }
            // Activities that finished during this step are destroyed so they cannot be taken as
            // callers later.
            closeFinished();
        }
        say("(no further screen)");
        server.stop(0);
    }

    /** Runs the services the app started, as the system does. */
    private static void services() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service;
        // Drains the started-service queue, building each service and running create and
        // onStartCommand with flags 0 and start id 1; services those start are picked up by the
        // same loop, and unknown class names are printed and skipped.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                say("(service started: " + cls.getSimpleName() + ")");
                Robolectric.buildService(cls, service).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                say("(no such service: " + service + ")");
            }
        }
    }

    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent a home screen sends: ACTION_MAIN with CATEGORY_LAUNCHER, addressed explicitly
        // to the splash class.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "com.ralrovo.softwareupdate.ui.activities.SplashActivity");
    }

    /** What a user does on each screen of a fresh install. */
    private void user(Activity activity) {
        String name = activity.getClass().getSimpleName();
        // The splash gets input only while its start button is visible; a returning user with
        // consent goes through without a tap.
        if (name.equals("SplashActivity") && shown(activity, R.id.layoutStart)) {
            tap(activity, R.id.privacy_checkbox, "the privacy box");
            tap(activity, R.id.layoutStart, "Start");
        } else if (name.equals("AskPermissionActivity")) {
            tap(activity, R.id.ll_1, "the phone/Wi-Fi/notification row");
            // The row's tap starts a permission request intent, answered here at once rather than
            // in the main loop.
            systemScreen(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                // android.R.id.button2 is a platform dialog's negative button.
                tap(dialog.getWindow().getDecorView(), android.R.id.button2, "Cancel");
            }
            tap(activity, R.id.btn_skip, "Skip");
        } else if (name.equals("MainActivity") && !restarted) {
            // the dashboard's permission card: the user accepts the privacy prompt
            tap(activity, R.id.btnPermission, "Allow on the dashboard");
            Dialog sheet = ShadowDialog.getLatestDialog();
            print("privacy prompt", sheet.getWindow().getDecorView());
            // A missing view or an interrupted sleep is printed, and the walk goes on with the
            // next intent.
            try {
                tap(sheet.getWindow().getDecorView(), R.id.allow_permission, "Allow");
                print(activity);
                // the scan runs on its own; the user waits a minute
                for (int i = 0; i < 60; i++) {
                    services();
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                }
                print(activity);
            } catch (RuntimeException | InterruptedException e) {
                say("(the next screen is not built yet: " + e + ")");
            }
        }
    }

    /** The user leaves the app and starts it again from the launcher. */
    private Intent restart() {
        restarted = true;
        // Every open activity goes through pause, stop and destroy, as when the user leaves; the
        // queue is then drained so nothing from the first run is followed.
        for (ActivityController<? extends Activity> c : open) c.pause().stop().destroy();
        open.clear();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        say("== the user leaves the app and starts it again");
        return launcher();
    }

    /** A screen of the system the app opened: the host answers it and returns a result. */
    private Intent systemScreen(Intent intent) {
        // The most recently built open activity is the one the system screen answers.
        Activity caller = open.get(open.size() - 1).get();
        // The action of the intent Activity.requestPermissions starts; every permission is granted
        // and the callback gets all zeros, which is PERMISSION_GRANTED.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            ShadowActivity.PermissionsRequest request = shadowOf(caller).getLastRequestedPermission();
            say("== system prompt: the user allows " + String.join(", ", request.requestedPermissions));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            caller.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        } else {
            say("== system screen: " + intent.getAction() + " " + intent.getData());
            // Any other system screen returns RESULT_OK with no data; for the overlay screen the
            // setting is turned on first, so a canDrawOverlays read while handling the result
            // returns true.
            if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
                say("the user allows display over other apps and comes back");
                ShadowSettings.setCanDrawOverlays(true);
            }
            shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, null);
        }
        settle();
        print(caller);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void closeFinished() {
        // Iterates a copy so finished controllers can be removed from open inside the loop.
        for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                open.remove(c);
            }
        }
    }

    private static void install(String pkg, int flags) throws IOException {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        // 30 days in milliseconds is 30 × 24 × 3600 × 1000 = 2,592,000,000, above
        // Integer.MAX_VALUE (2,147,483,647), so the 30L makes the product a long.
        info.firstInstallTime = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        String last = pkg.substring(pkg.lastIndexOf('.') + 1);
        // The label is the last name segment capitalized, e.g. com.example.notes gives Notes.
        info.applicationInfo.nonLocalizedLabel = Character.toUpperCase(last.charAt(0)) + last.substring(1);
        // the package's APK, as a device has one for each installed app
        File apk = File.createTempFile(pkg, ".apk");
        apk.deleteOnExit();
        // 4096 bytes plus 1 KiB per name character, e.g. 17 characters give 4096 + 17 × 1024 =
        // 21,504 bytes, so names of different length report different sizes.
        Files.write(apk.toPath(), new byte[4096 + pkg.length() * 1024]);
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        icon(pkg);
    }

    private static void icon(String pkg) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // OR-ing 0xFF000000 forces full alpha, while the hash's low 24 bits give a color taken
        // from the package name.
        bitmap.eraseColor(0xFF000000 | pkg.hashCode());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new BitmapDrawable(app.getResources(), bitmap));
    }

    /** Runs the main looper, timers included (the splash waits up to 5 s). */
    private static void settle() {
        // Services started since the last settle run before the clock moves; seven one-second
        // steps then move the looper 7 s ahead, and a final idle runs what they posted.
        services();
        for (int i = 0; i < 7; i++) ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    private void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void print(String screen, View root) {
        say("== screen: " + screen);
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        for (String t : texts) say("   " + t);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is printed on one joined line, unless it is the view already printed as
        // the screen.
        if (dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView() != root) {
            texts.clear();
            texts(dialog.getWindow().getDecorView(), texts);
            say("   [dialog] " + String.join(" | ", texts));
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) say("   [toast] " + toast);
        lastToast = toast;
    }

    private static void texts(View view, List<String> out) {
        // A hidden view is skipped with its whole subtree.
        if (!view.isShown()) return;
        // CheckBox is tested before TextView because a CheckBox is a TextView; the other order
        // would print it without its tick state.
        if (view instanceof CheckBox) {
            out.add((((CheckBox) view).isChecked() ? "[x] " : "[ ] ") + ((CheckBox) view).getText());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                String t = text.toString().trim().replace('\n', ' ');
                // Clickable texts are bracketed so buttons can be told from labels in the output.
                out.add(view.isClickable() ? "[" + t + "]" : t);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    private void tap(Activity activity, int id, String what) {
        tap(activity.getWindow().getDecorView(), id, what);
    }

    private void tap(View root, int id, String what) {
        say("-> the user taps " + what);
        // Every tap is followed by settle(), so the screen printed next includes the tap's delayed
        // work.
        root.findViewById(id).performClick();
        settle();
    }

    private static void say(String line) {
        // The prefix lets these lines be picked out of the test runner's output.
        System.out.println("START| " + line);
    }
}

/*
 * Checks InAppUpdateManager in two phases on one activity. First, its own update check reports
 * through the callback that no update is available. Then a FakeAppUpdateManager from Play Core's
 * testing package replaces its manager to drive a flexible update.
 */
package engine.app.inapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InAppUpdateManagerTest {

    @Test
    public void noUpdateHereAndAFlexibleUpdateInstallsOnceDownloaded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InAppUpdateManager manager = new InAppUpdateManager();
        manager.activity = activity;
        // A one-element array lets the lambda set a flag that the test thread reads.
        boolean[] unavailable = {false};
        manager.checkForUpdate(() -> unavailable[0] = true);
        // The check answers asynchronously, so the test polls up to 100 times, sleeping 50 ms and
        // running main-looper work each pass, for about five seconds in all.
        for (int i = 0; i < 100 && !unavailable[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(unavailable[0]);

        // A flexible update the user accepted: once downloaded, the manager installs it.
        FakeAppUpdateManager play = new FakeAppUpdateManager(activity);
        manager.appUpdateManager = play;
        play.setUpdateAvailable(2);
        // Registering installStateListener lets the manager see the fake's download states. After
        // downloadCompletes it is expected to start the install, which the fake reports as a
        // visible install splash screen.
        play.registerListener(manager.installStateListener);
        play.getAppUpdateInfo().addOnSuccessListener(info -> play.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 530));
        shadowOf(Looper.getMainLooper()).idle();
        play.userAcceptsUpdate();
        play.downloadStarts();
        assertFalse(play.isInstallSplashScreenVisible());
        play.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isInstallSplashScreenVisible());
    }
}

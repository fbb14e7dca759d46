/*
 * Checks two ways off the dashboard screen. One is a local broadcast on
 * ExitAdsActivity.EXIT_MAPPER with a "click_value", which the screen answers with a dialog. The
 * other is a back press that shows a prompt whose positive button finishes the screen. Both tests
 * first run six seconds of posted startup work and then reset the recorded dialogs, so only a
 * dialog raised by the step under test counts.
 */
package engine.app.exitapp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrovo.softwareupdate.ui.activities.MainActivity;

import engine.app.server.v2.Slave;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Leaving from the dashboard: the exit screen's way back into the app, and the exit prompt. */
@RunWith(RobolectricTestRunner.class)
public class ExitMapperTest {

    @Test
    public void mainScreenOpensThePageTheExitScreenBroadcasts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        ShadowAlertDialog.reset();
        LocalBroadcastManager.getInstance(main).sendBroadcast(
                new Intent(ExitAdsActivity.EXIT_MAPPER).putExtra("click_value", "DL_Permission_CDO"));
        // LocalBroadcastManager delivers on the main looper, so nothing shows until the next idle
        // runs the receiver.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backOnTheDashboardWithAnotherExitTypeAsksThenExits() {
        // EXIT_TYPE is static and shared, so it is saved here and restored in finally rather than
        // leaking "exit_type_1" into other tests.
        String exitType = Slave.EXIT_TYPE;
        Slave.EXIT_TYPE = "exit_type_1";
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            ShadowAlertDialog.reset();
            main.onBackPressed();
            AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(main.isFinishing());
        } finally {
            Slave.EXIT_TYPE = exitType;
        }
    }
}

package engine.app.exitapp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrovo.softwareupdate.ui.activities.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The exit screen hands an app page to the main screen through the Exit_Mapper_For_App broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ExitMapperTest {

    @Test
    public void mainScreenOpensThePageTheExitScreenBroadcasts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        ShadowAlertDialog.reset();
        LocalBroadcastManager.getInstance(main).sendBroadcast(
                new Intent(ExitAdsActivity.EXIT_MAPPER).putExtra("click_value", "DL_Permission_CDO"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}

/*
 * Drives the after-call flow under Robolectric. A phone-state broadcast, processed by idling the
 * main looper, prepares the caller-ID screen, and that screen's update card is expected to close
 * it and start MapperActivity. The first test then follows each started intent by hand, building
 * in turn every activity it names, SplashActivity, TransLaunchFullAdsActivity and MainActivity. It
 * expects MainActivity to reach the update-check destination with its from-call flag set. The
 * second test switches a stored option off between two broadcasts and expects a field on the
 * application object to stay null.
 */
package com.ralrovo.softwareupdate.cdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.Navigation;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.engine.TransLaunchFullAdsActivity;
import com.ralrovo.softwareupdate.ui.activities.MainActivity;
import com.ralrovo.softwareupdate.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import engine.app.fcm.GCMPreferences;
import engine.app.server.v2.DataHubConstant;

import engine.app.ui.MapperActivity;

@RunWith(RobolectricTestRunner.class)
public class AftercallCardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Robolectric queues broadcast delivery on the paused main looper, so idling it here makes the
     * receivers run before the caller goes on.
     */
    private void phoneState() {
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardOpensTheUpdateCentreFromTheCall() {
        phoneState();
        CallerIdActivity host = Robolectric.buildActivity(CallerIdActivity.class).setup().get();
        host.findViewById(R.id.click_app_update).performClick();
        assertTrue(host.isFinishing());

        Intent toRouter = shadowOf(app).getNextStartedActivity();
        assertEquals(MapperActivity.class.getName(), toRouter.getComponent().getClassName());
        // Robolectric never starts activities by itself, so each hop in the chain is built from
        // the intent that the previous screen queued.
        Robolectric.buildActivity(MapperActivity.class, toRouter).setup();
        // a returning user: the splash goes on by itself, through the launch screen, to the main screen
        GCMPreferences preferences = new GCMPreferences(app);
        // These preferences, the consent map and the launch count are set after MapperActivity is
        // built but before SplashActivity is, so they only reach the screens built from here on.
        preferences.setFirstTime(false);
        preferences.setSkipPermission(true);
        HashMap<Calldorado.Condition, Boolean> consent = new HashMap<>();
        consent.put(Calldorado.Condition.EULA, true);
        consent.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.a(app, consent);
        DataHubConstant.APP_LAUNCH_COUNT = 1;
        // The intent that MapperActivity queued is read now, and the loop's first pass expects it
        // to name SplashActivity.
        Intent next = shadowOf(app).getNextStartedActivity();
        for (Class<? extends Activity> screen : Arrays.asList(SplashActivity.class, TransLaunchFullAdsActivity.class)) {
            assertEquals(screen.getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(screen, next).setup();
            // Six seconds of main-looper time lets each screen's delayed posts run, so the next
            // intent is already queued when the following line reads it.
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            next = shadowOf(app).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(main.getFromCallRado());
        assertEquals(R.id.updateCheckFragment,
                Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void noCardWhenTheNativeActionIsOff() {
        phoneState();
        app.getSharedPreferences("cdo_config_stats", 0).edit().putBoolean("nativeActionString", false).commit();
        // A second broadcast is sent after the preference is written, so the null check applies to
        // a phone-state event that arrives while the value is false.
        phoneState();
        assertNull(CalldoradoApplication.p(app).j);
    }
}

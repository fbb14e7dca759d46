/*
 * Drives MapperActivity under Robolectric with intents built like notification taps, and checks
 * the class of the activity it starts next and the extras that intent carries.
 */
package engine.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapperActivityTest {

    @Test
    public void aNotificationTapOpensTheScreenItNamesWithItsExtras() {
        // MainApplication has handed its splash and main screens on to the router.
        Application app = RuntimeEnvironment.getApplication();
        // The after-call card's deep link goes through the splash, keeping fromCallRado.
        Intent started = route(new Intent(app, MapperActivity.class).putExtra("click_type", "deeplink")
                .putExtra("click_value", "DL_Update_Found").putExtra("fromCallRado", true));
        assertEquals("com.ralrovo.softwareupdate.ui.activities.SplashActivity", started.getComponent().getClassName());
        assertEquals("DL_Update_Found", started.getStringExtra("click_value"));
        assertTrue(started.getBooleanExtra("fromCallRado", false));

        // An app-launch click goes straight to the dashboard.
        started = route(new Intent(app, MapperActivity.class).putExtra("click_type", "url")
                .putExtra("click_value", "gcm_applaunch").putExtra("keynotiId", 7));
        // Because each route() call pops one started intent, this reads the second tap's target,
        // not the first's.
        assertEquals("com.ralrovo.softwareupdate.ui.activities.MainActivity", started.getComponent().getClassName());
        assertEquals("url", started.getStringExtra("click_type"));
    }

    /**
     * Runs MapperActivity through setup(), which takes it through create, start and resume, then
     * pops the next intent the shadow application recorded as started; if nothing was started it
     * returns null and the caller's getComponent() throws.
     */
    private static Intent route(Intent tap) {
        Robolectric.buildActivity(MapperActivity.class, tap).setup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

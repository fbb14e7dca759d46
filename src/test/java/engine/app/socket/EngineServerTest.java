/*
 * Runs the engine's server calls against a local HTTP server that EngineServer starts from a
 * properties file. The code finds it through the "engine.server" system property. One server
 * serves every test in the class and is stopped, with the property cleared, afterwards. The tests
 * check an in-house banner's text, a notification posted by FirebaseAlarmReceiver and how its tap
 * is routed, and that four failing or skipped calls post nothing. await polls the main looper for
 * work finished on other threads.
 */
package engine.app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pnd.adshandler.R;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import engine.app.adshandler.AHandler;
import engine.app.fcm.GCMPreferences;
import engine.app.receiver.FirebaseAlarmReceiver;
import engine.app.receiver.TopicAlarmReceiver;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;
import engine.app.ui.MapperActivity;
import engineserver.EngineServer;

/** The engine's server calls, against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EngineServerTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = EngineServer.start(0, Paths.get("stubs/engineserver/engine-data.properties"));
        // Starting on port 0 lets the system choose a free port, which is known only from
        // getAddress, so the URL is built after the start.
        System.setProperty("engine.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("engine.server");
    }

    @Test
    public void theInHouseBannerShowsTheServersAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<AdsProviders> defaults = Slave.RECTANGLE_BANNER_providers;
        // The static provider list is swapped for a single "Inhouse_Banner_Rectangle" entry, so
        // the rectangle banner comes from the in-house source. The list is restored in finally.
        Slave.RECTANGLE_BANNER_providers = new ArrayList<>(Arrays.asList(new AdsProviders("Inhouse_Banner_Rectangle", "")));
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ViewGroup holder = (ViewGroup) AHandler.getInstance().getBannerRectangle(activity, "UPDATE_PAGE_");
            // The banner fills in only after the server answers, so the test waits for the
            // holder's first child. The stored unique id is then expected to be no longer "NA".
            await(() -> holder.getChildCount() > 0);
            TextView title = holder.findViewById(R.id.inhouse_text);
            assertEquals("Software Update", title.getText().toString());
            assertNotEquals("NA", new GCMPreferences(app).getUniqueId());
        } finally {
            Slave.RECTANGLE_BANNER_providers = defaults;
        }
    }

    @Test
    public void theAlarmPostsTheServersNotificationAndItsTapGoesThroughTheRouter() {
        Application app = RuntimeEnvironment.getApplication();
        // The stored id "1001" is expected to come back as the posted notification's id and as the
        // tap intent's "keynotiId".
        new GCMPreferences(app).setFCMNotificationId("1001");
        new FirebaseAlarmReceiver().onReceive(app, new Intent());
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        await(() -> notifications.size() == 1);

        Notification notification = notifications.getNotification(1001);
        assertEquals("Updates found", notification.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent gives the intent wrapped by the PendingIntent, so the routing through
        // MapperActivity with the deeplink extras can be checked.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MapperActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("deeplink", tap.getStringExtra("click_type"));
        assertEquals("DL_Update_Found", tap.getStringExtra("click_value"));
        assertEquals(1001, tap.getIntExtra("keynotiId", 0));
    }

    @Test
    public void anUnknownIdAnErrorAnswerAndNoNetworkEndQuietly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GCMPreferences preferences = new GCMPreferences(app);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // No onboarding id stored: the server answers 400.
        new TopicAlarmReceiver().onReceive(app, new Intent());
        // An id the server does not hold, and an entry whose status is not "0".
        preferences.setOnBoardNotificationId("4242");
        new TopicAlarmReceiver().onReceive(app, new Intent());
        preferences.setFCMNotificationId("1003");
        new FirebaseAlarmReceiver().onReceive(app, new Intent());
        // The sleep gives work on other threads time to finish, and the idle then runs whatever it
        // posted to the main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // No network: nothing is asked.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        preferences.setFCMNotificationId("1002");
        new FirebaseAlarmReceiver().onReceive(app, new Intent());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // None of the four alarm calls is expected to have posted a notification.
        assertEquals(0, notifications.size());
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds, idling the main looper between
     * checks. The final assert makes a timeout fail the test instead of passing it silently.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}

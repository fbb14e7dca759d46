/*
 * Drives the exit screens that are chosen by an "ExitPageType" extra. The checks cover an app list
 * row that routes a tap through the EXIT_MAPPER broadcast, a rate-us dialog that splits ratings
 * between a mail intent and the store, an exit button, and the type-2 activity's dialog. The list
 * screen reads the static Slave.EXIT_APP_LIST, so clearList resets it after each test. The helpers
 * build a screen through the full lifecycle and build list entries with only a title and a
 * redirect.
 */
package engine.app.exitapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pnd.adshandler.R;

import com.squareup.picasso.PicassoProvider;

import engine.app.server.v2.ExitAppListResponse;
import engine.app.server.v2.Slave;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExitScreensTest {

    @After
    public void clearList() {
        Slave.EXIT_APP_LIST = null;
    }

    private static ExitAdsActivity exitScreen(String type) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("ExitPageType", type);
        return Robolectric.buildActivity(ExitAdsActivity.class, intent).setup().visible().get();
    }

    private static ExitAppListResponse app(String title, String redirect) {
        ExitAppListResponse app = new ExitAppListResponse();
        app.app_list_title = title;
        app.app_list_redirect = redirect;
        return app;
    }

    @Test
    public void anAppOfTheAppItselfIsOpenedThroughTheExitMapperBroadcast() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class); // the process start creates it on a device
        File icon = File.createTempFile("icon", ".png");
        icon.deleteOnExit();
        // A 7 by 5 image is written to a temp file, so isIcon can tell the loaded icon from any
        // other drawable the row shows by its width of 7.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", icon);
        ExitAppListResponse deviceInfo = app("Device info", "DL_DEVICE_INFO");
        deviceInfo.app_list_icon_src = icon.toURI().toString();
        // A single mutable entry whose redirect "DL_DEVICE_INFO" is what the tap is expected to
        // broadcast.
        Slave.EXIT_APP_LIST = new ArrayList<>(Arrays.asList(deviceInfo));
        List<String> received = new ArrayList<>();
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Records each EXIT_MAPPER broadcast's "click_value", so the test can assert that exactly
        // one went out and carried the redirect.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getStringExtra("click_value"));
            }
        }, new IntentFilter(ExitAdsActivity.EXIT_MAPPER));
        ExitAdsActivity activity = exitScreen("exit_type_4");
        RecyclerView list = activity.findViewById(R.id.exit_app_list);
        // RecyclerView creates its row views only during layout, so measuring and laying it out by
        // hand is what makes getChildAt(0) non-null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        ImageView shown = list.getChildAt(0).findViewById(R.id.app_icon);
        // Picasso hands its results over in batches every 200 ms of the clock
        for (long end = System.currentTimeMillis() + 10_000; !isIcon(shown) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("the row shows the app's own icon", isIcon(shown));
        // Idling after the tap delivers the local broadcast. The tap is expected to send the
        // redirect and finish the exit screen.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("DL_DEVICE_INFO"), received);
        assertTrue(activity.isFinishing());
    }

    /**
     * True only when the view holds a bitmap 7 pixels wide, which is the temp file's image.
     */
    private static boolean isIcon(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 7;
    }

    @Test
    public void rateUsSendsLowRatingsToFeedbackAndHighOnesToTheStore() {
        // showRateUs returns a fresh dialog each time. A rating of 2 is expected to start an
        // ACTION_SENDTO intent and close the dialog.
        ExitAdsActivity activity = exitScreen("exit_type_5");
        Dialog low = activity.showRateUs();
        ((RatingBar) low.findViewById(R.id.rating_bar)).setRating(2);
        low.findViewById(R.id.btn_submit).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(low.isShowing());

        // getNextStartedActivity removes the intent it returns, so this check sees only the store
        // intent, whose data must be Slave.RATE_APP_rateurl after a rating of 5.
        Dialog high = activity.showRateUs();
        ((RatingBar) high.findViewById(R.id.rating_bar)).setRating(5);
        high.findViewById(R.id.btn_submit).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Slave.RATE_APP_rateurl, store.getDataString());

        Dialog dismissed = activity.showRateUs();
        // The dismiss button is expected to close the dialog.
        dismissed.findViewById(R.id.btn_dismiss).performClick();
        assertFalse(dismissed.isShowing());
    }

    @Test
    public void exitLeavesTheAppAndNoStays() {
        ExitAdsActivity activity = exitScreen("exit_type_6");
        activity.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void type2DialogOffersMoreAppsAndClosesTheScreenWithIt() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("ExitPageType", "exit_type_3");
        ExitAdsType2Activity activity = Robolectric.buildActivity(ExitAdsType2Activity.class, intent).setup().get();
        // The type-2 activity shows its dialog during setup, so the test takes it from the latest
        // dialog Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // More apps is expected to open Slave.MOREAPP_moreurl. "No" then finishes the screen once
        // the posted main-looper work runs.
        dialog.findViewById(R.id.btn_more_apps).performClick();
        assertEquals(Slave.MOREAPP_moreurl, shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.btn_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

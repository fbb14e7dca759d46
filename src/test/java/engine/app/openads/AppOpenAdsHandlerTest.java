/*
 * Runs EngineAppApplication and collects the "EngineLog" lines that start "NewEngine app open ad",
 * to see when one activity's trips out and back show or skip an app-open ad. The first start logs
 * nothing. With b cleared, the first return logs a skip and sets b. The next return logs an ad on
 * return.
 */
package engine.app.openads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import engine.app.EngineAppApplication;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = EngineAppApplication.class)
public class AppOpenAdsHandlerTest {

    /**
     * ShadowLog keeps every log of the test, so the index of each matching line gives the order of
     * the events.
     */
    private static List<String> appOpenLogs() {
        return ShadowLog.getLogsForTag("EngineLog").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("NewEngine app open ad")).collect(Collectors.toList());
    }

    @Test
    public void noAdOnStartOrAfterATripOutThenOneOnTheNextReturn() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(appOpenLogs().isEmpty());

        AppOpenAdsHandler.b = false;
        controller.pause().stop().restart().resume();
        assertTrue(appOpenLogs().get(0).startsWith("NewEngine app open ad skipped"));
        assertTrue(AppOpenAdsHandler.b);

        controller.pause().stop().restart().resume();
        assertEquals(2, appOpenLogs().size());
        assertTrue(appOpenLogs().get(1).startsWith("NewEngine app open ad on return"));
    }
}

/*
 * Creates ConsentRequestHandler twice on one activity and counts its completion callback, passed
 * as a method reference on a shared counter. After each construction the main looper is idled, and
 * the count must rise by exactly one each time. The callback therefore fires once on a first run
 * and once again when consent is already kept.
 */
package engine.app.gdpr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConsentRequestHandlerTest {

    @Test
    public void consentStepEndsOnceOnTheFirstRunAndOnceWithAKeptConsent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger finished = new AtomicInteger();
        new ConsentRequestHandler(activity, finished::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished.get());

        ConsentRequestHandler again = new ConsentRequestHandler(activity, finished::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, finished.get());
        // The second handler is also expected to report that ads may be requested.
        assertEquals(true, again.canRequestAds);
    }
}

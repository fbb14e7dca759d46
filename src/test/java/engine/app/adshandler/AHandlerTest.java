/*
 * Robolectric tests run the ad handler's provider chains with no provider ever filling. Logged
 * messages show which providers are asked and in what order, and callbacks and container views
 * show how each chain ends. Tests replace static provider lists on Slave with their own, and the
 * captured defaults are put back after each test because those lists are shared global state.
 * ShadowLog is cleared before each test, so log counts cover only that test.
 */
package engine.app.adshandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import engine.app.listener.OnBannerAdsIdLoaded;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** With no provider filling, each chain asks every provider of its list once, in order, then ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AHandlerTest {
    /**
     * Read when the test instance is built, before a test replaces the lists, so restoreConfig can
     * put them back.
     */
    private final List<ArrayList<AdsProviders>> defaults = Arrays.asList(Slave.LAUNCH_FULL_ADS_providers,
            Slave.NATIVE_MEDIUM_providers, Slave.RECTANGLE_BANNER_providers);
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Logs from earlier tests and from building the activity are dropped, so counts start at
        // zero.
        ShadowLog.clear();
    }

    @After
    public void restoreConfig() {
        Slave.LAUNCH_FULL_ADS_providers = defaults.get(0);
        Slave.NATIVE_MEDIUM_providers = defaults.get(1);
        Slave.RECTANGLE_BANNER_providers = defaults.get(2);
    }

    private static ArrayList<AdsProviders> providers(String... ids) {
        ArrayList<AdsProviders> list = new ArrayList<>();
        // Each provider gets its id and a unit id made of "unit-" plus that id.
        for (String id : ids) list.add(new AdsProviders(id, "unit-" + id));
        return list;
    }

    private static List<String> logs(String tag, String start) {
        // Messages under the exact tag, including any trailing space, that begin with the given
        // prefix, in logging order.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).filter(m -> m.startsWith(start))
                .collect(Collectors.toList());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchFullAdsAskEachProviderThenClose() {
        // Three providers, each of which fails, so the chain should log three failures and then
        // close once.
        Slave.LAUNCH_FULL_ADS_providers = providers("Admob_Full_Ads", "Admob_Mediation_Full_Ads", "ApplovinMax_Mediation_Full_Ads");
        List<String> closed = new ArrayList<>();
        AHandler.getInstance().showFullAds(activity, () -> closed.add("closed"));
        idle();
        assertEquals(Arrays.asList("closed"), closed);
        List<String> failed = logs("AHandler", "NewEngine loadFullAdsOnLaunch onAdFailed");
        assertEquals(3, failed.size());
        // Each failure line carries the provider's index in the list and the internal constant its
        // id maps to, so both order and mapping are checked.
        assertTrue(failed.get(0).contains(" 0 FULL_ADS_ADMOB "));
        assertTrue(failed.get(1).contains(" 1 ADS_ADMOB_MEDIATION "));
        assertTrue(failed.get(2).contains(" 2 FULL_ADS_APPLOVIN_MAX "));
    }

    @Test
    public void launchCacheReportsFailureAfterTheLastProvider() {
        Slave.LAUNCH_FULL_ADS_providers = providers("Admob_Full_Ads", "Admob_Mediation_Full_Ads");
        // The launch count is set to the launch_full value of the first non-repeat entry; parsing
        // fails the test if that value is not numeric.
        DataHubConstant.APP_LAUNCH_COUNT = Integer.parseInt(Slave.LAUNCH_NON_REPEAT_COUNT.get(0).launch_full);
        List<String> results = new ArrayList<>();
        AHandler.getInstance().cacheFullAd(activity, new OnCacheFullAdLoaded() {
            @Override
            public void onCacheFullAd() {
                results.add("loaded");
            }

            @Override
            public void onCacheFullAdFailed() {
                results.add("failed");
            }
        });
        // Three seconds of looper time let delayed steps run; the listener must hear one failure
        // and no load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("failed"), results);
    }

    @Test
    public void placementFullAdWithNoneLoadedStillCloses() {
        List<String> closed = new ArrayList<>();
        // The placement overload uses the default provider list, and with nothing loaded the close
        // callback still runs exactly once.
        AHandler.getInstance().showFullAds(activity, "DETAILS_ACTI_", () -> closed.add("closed"));
        idle();
        assertEquals(Arrays.asList("closed"), closed);
    }

    @Test
    public void nativeMediumChainAsksEachProviderOnceThenHidesItsContainer() {
        Slave.NATIVE_MEDIUM_providers = providers("Admob_Native_Medium", "AppNext_Native_Medium", "Applovin_Native_Medium");
        // The returned view is the container that the chain fills or hides.
        ViewGroup container = (ViewGroup) AHandler.getInstance().getAdView(activity, "SENSORS_INFO_");
        idle();
        assertEquals(Arrays.asList("NewEngine getNewNativeMedium 0 Admob_Native_Medium",
                "NewEngine getNewNativeMedium 1 AppNext_Native_Medium",
                "NewEngine getNewNativeMedium 2 Applovin_Native_Medium"), logs("EngineLog", "NewEngine getNewNativeMedium"));
        // After the last provider fails, the container is hidden and left empty.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeGridChainAsksEachProviderOnceThenHidesItsContainer() {
        Slave.NATIVE_MEDIUM_providers = providers("Admob_Native_Medium", "Inhouse_Medium", "Admob_Mediation_Native_Mid");
        LinearLayout container = new LinearLayout(activity);
        AHandler.getInstance().getNewNativeGrid(activity, container);
        idle();
        // Grid requests are logged under the "AdsHelper " tag, trailing space included.
        List<String> asked = logs("AdsHelper ", "NewEngine getNewNativeGrid");
        assertEquals(3, asked.size());
        assertTrue(asked.get(0).startsWith("NewEngine getNewNativeGrid 0 Admob_Native_Medium"));
        assertTrue(asked.get(2).startsWith("NewEngine getNewNativeGrid 2 Admob_Mediation_Native_Mid"));
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void rectangleBannerAsksEachProviderThenTheStaticIdAndStaysEmpty() {
        Slave.RECTANGLE_BANNER_providers = providers("Admob_Banner_Rectangle", "Admob_Mediation_Banner_Rect", "AppNext_Banner_Rectangle");
        ViewGroup holder = (ViewGroup) AHandler.getInstance().getBannerRectangle(activity, "UPDATE_PAGE_");
        idle();
        List<String> asked = logs("AdsHelper ", "NewEngine getNewBannerRectangle");
        assertEquals(3, asked.size());
        assertTrue(asked.get(1).startsWith("NewEngine getNewBannerRectangle 1 Admob_Mediation_Banner_Rect"));
        // The request event for the UPDATE_PAGE_ placement is logged twice under AppAnalytics.
        assertEquals(2, logs("AppAnalytics", "UPDATE_PAGE_BANNER_ADS_REQUEST").size());
        assertEquals(0, holder.getChildCount());
    }

    @Test
    public void aUserWhoBoughtAdsRemovalIsAskedForNoAd() {
        // IS_PRO in the purchase preferences marks ads as removed; commit writes it before the
        // handler reads it.
        activity.getSharedPreferences(Slave.PURCHASE_PREFS, 0).edit().putBoolean("IS_PRO", true).commit();
        List<String> closed = new ArrayList<>();
        AHandler.getInstance().showFullAds(activity, () -> closed.add("closed"));
        ViewGroup holder = (ViewGroup) AHandler.getInstance().getBannerRectangle(activity, "UPDATE_PAGE_");
        idle();
        assertEquals(Arrays.asList("closed"), closed);
        assertEquals(0, holder.getChildCount());
        // No provider is asked at all: neither the launch tag nor the helper tag logs a request.
        assertTrue(logs("AHandler", "NewEngine loadFullAdsOnLaunch").isEmpty());
        assertTrue(logs("AdsHelper ", "NewEngine").isEmpty());
    }

    @Test
    public void bannerViewReportsItsFailure() {
        List<String> results = new ArrayList<>();
        // With nothing loading, the banner listener gets exactly one failure and no load callback.
        ViewGroup holder = (ViewGroup) AHandler.getInstance().getBannerView(activity, "SPLASH_ACTI_", new OnBannerAdsIdLoaded() {
            @Override
            public void onBannerFailed() {
                results.add("failed");
            }

            @Override
            public void onBannerLoaded() {
                results.add("loaded");
            }
        });
        idle();
        assertEquals(Arrays.asList("failed"), results);
        assertEquals(0, holder.getChildCount());
    }
}

package engine.app.adshandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AHandlerTest {
    private final List<ArrayList<AdsProviders>> defaults = Arrays.asList(Slave.LAUNCH_FULL_ADS_providers,
            Slave.NATIVE_MEDIUM_providers, Slave.RECTANGLE_BANNER_providers);

    @After
    public void restoreConfig() {
        Slave.LAUNCH_FULL_ADS_providers = defaults.get(0);
        Slave.NATIVE_MEDIUM_providers = defaults.get(1);
        Slave.RECTANGLE_BANNER_providers = defaults.get(2);
    }

    private static ArrayList<AdsProviders> providers(String... ids) {
        ArrayList<AdsProviders> list = new ArrayList<>();
        for (String id : ids) list.add(new AdsProviders(id, "unit-" + id));
        return list;
    }

    @Test
    public void launchFullAdsWalkTheProvidersAndAlwaysClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Slave.LAUNCH_FULL_ADS_providers = providers("Admob_Full_Ads", "Admob_Mediation_Full_Ads", "Admob_Full_Ads");
        List<String> closed = new ArrayList<>();
        AHandler.getInstance().showFullAds(activity, () -> closed.add("closed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("closed"), closed);
    }

    @Test
    public void unfilledNativeMediumChainHidesItsContainerAndStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Slave.NATIVE_MEDIUM_providers = providers("Admob_Native_Medium", "AppNext_Native_Medium", "Applovin_Native_Medium");
        ViewGroup container = (ViewGroup) AHandler.getInstance().getAdView(activity, "SENSORS_INFO_");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void unfilledRectangleBannerLeavesItsHolderEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Slave.RECTANGLE_BANNER_providers = providers("Admob_Banner_Rectangle", "Admob_Mediation_Banner_Rect", "AppNext_Banner_Rectangle");
        ViewGroup holder = (ViewGroup) AHandler.getInstance().getBannerRectangle(activity, "UPDATE_PAGE_");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, holder.getChildCount());
        assertTrue(holder.getVisibility() == View.VISIBLE);
    }
}

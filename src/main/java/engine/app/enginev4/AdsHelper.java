/*
 * Loads one rectangle banner ad from the entry at position pos in
 * Slave.RECTANGLE_BANNER_providers, dispatching on its provider_id to the matching ad network SDK
 * or helper. Failures found here go straight to the supplied AppAdsListener, and network listeners
 * such as FbAdsListener are built around that same listener. An unrecognised provider id falls
 * back to AdMob with a static rectangle id, while an out-of-range position returns with no
 * callback at all. A lazily created singleton is also offered, though the loader itself is static.
 */
package engine.app.enginev4;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.pnd.adshandler.R;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import engine.app.listener.AppAdsListener;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;
import engine.app.serviceprovider.AdMobAds;
import engine.app.serviceprovider.AdMobMediation;
import engine.app.serviceprovider.AppLovinAdsListener;
import engine.app.serviceprovider.AppLovinAdsProvider;
import engine.app.serviceprovider.AppLovinMaxAdsListener;
import engine.app.serviceprovider.AppLovinMaxAdsProvider;
import engine.app.serviceprovider.AppNextAdsUtils;
import engine.app.serviceprovider.FbAdsListener;
import engine.app.serviceprovider.FbAdsProvider;
import engine.app.serviceprovider.InHouseAds;

import unnamed.DebugLog2;

public class AdsHelper {

    /**
     * Null until the first getInstance call; the class declares no constructor of its own.
     */
    public static AdsHelper instance = null;

    /**
     * Method used to get instance of the class in other classes
     */
    public static AdsHelper getInstance() {

        // if object of the class is not created then synchronize the class to prevent creation of multiple objects
        if (instance == null) {
            synchronized (AdsHelper.class) {
                // Rechecked under the lock because another thread may have created the instance
                // between the first check and acquiring the lock.
                if (instance == null) {
                    instance = new AdsHelper();
                }
            }
        }

        return instance;
    }

    /**
     * pos indexes the configured provider list, e.g. 0 for the first entry; placement is passed on
     * only in the AdMob cases.
     */
    public static void loadRectangleBanner(final Activity inst, final String placement,
                                    final int pos, final AppAdsListener appAdsListener) {

        // A pos equal to or past the list size, e.g. 3 with three entries, ends here and the
        // listener hears nothing.
        if (pos >= Slave.RECTANGLE_BANNER_providers.size())
            return;

        AdsProviders providers = Slave.RECTANGLE_BANNER_providers.get(pos);

        DebugLog2.appendAndLog(DebugLog2.builderOf(pos, "NewEngine getNewBannerRectangle ", " ").append(providers.provider_id).append(" "),
                providers.ad_id, "AdsHelper ");
        switch (providers.provider_id) {

            case "Admob_Banner_Rectangle":
                AdMobAds.getInstance(inst).getNewBannerRectangle(inst, placement, providers.ad_id, appAdsListener);
                break;
            // Only the AdMobMediation instance is fetched, then an immediate failure with "Not
            // Used" is reported, so no ad loads from this entry.
            case "Admob_Mediation_Banner_Rect":
                AdMobMediation.getInstance(inst);
                appAdsListener.onAdFailed(AdsEnum.ADS_ADMOB_MEDIATION, "Not Used");
                break;
            case "Inhouse_Banner_Rectangle":
            // Both in-house ids take the same path, and ad_id is not passed on.
            case "Inhouse_Banner_Rectangle_Deeplink":
                new InHouseAds().getNewBannerRectangle(inst, appAdsListener);
                break;
            case "Facebook_Banner_Rectangle": {
                FbAdsProvider fbAdsProvider = FbAdsProvider.getInstance();
                String adId = providers.ad_id;
                // A null or empty id fails at once; otherwise it is trimmed before building the
                // 250-high rectangle view.
                if (adId != null && !adId.equals("")) {
                    // The view is stored on the shared FbAdsProvider, so each Facebook load here
                    // replaces the previous one in that field.
                    fbAdsProvider.adView = new AdView(inst, adId.trim(), AdSize.RECTANGLE_HEIGHT_250);
                    try {
                        AdView.AdViewLoadConfig config = fbAdsProvider.adView.buildLoadAdConfig()
                                .withAdListener(new FbAdsListener(fbAdsProvider.adView, appAdsListener)).build();
                        fbAdsProvider.adView.loadAd(config);
                    } catch (Exception e) {
                        appAdsListener.onAdFailed(AdsEnum.ADS_FACEBOOK, e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    appAdsListener.onAdFailed(AdsEnum.ADS_FACEBOOK, "FBBannerRectangle Id null");
                }
                break;
            }
            case "AppNext_Banner_Rectangle":
                AppNextAdsUtils.getInstance(inst).getNewBannerRectangle(inst, providers.ad_id, appAdsListener);
                break;
            case "Applovin_Banner_Rectangle": {
                AppLovinAdsProvider.getInstance(inst);
                // This case never reads ad_id; the view is sized for the MREC format.
                AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.MREC, inst);
                appLovinAdView.setGravity(13);
                try {
                    appLovinAdView.setAdLoadListener(new AppLovinAdsListener(appLovinAdView, appAdsListener));
                } catch (Exception e) {
                    appAdsListener.onAdFailed(AdsEnum.ADS_APPLOVIN, e.getMessage());
                    e.printStackTrace();
                }
                // The listener is attached before loadNextAd so the load's outcome reaches
                // AppLovinAdsListener.
                appLovinAdView.loadNextAd();
                break;
            }
            case "ApplovinMax_Mediation_Banner_Rect": {
                AppLovinMaxAdsProvider.getInstance(inst);
                String adId = providers.ad_id;
                // Same null-or-empty id rule as the Facebook case, with failures tagged
                // ADS_APPLOVIN_MAX.
                if (adId != null && !adId.equals("")) {
                    MaxAdView maxAdView = new MaxAdView(adId.trim(), MaxAdFormat.MREC, inst);
                    try {
                        maxAdView.setListener(new AppLovinMaxAdsListener(maxAdView, appAdsListener));
                    } catch (Exception e) {
                        appAdsListener.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX, e.getMessage());
                        e.printStackTrace();
                    }
                    // MREC size: 300 x 250 dp
                    int width = AppLovinSdkUtils.dpToPx(inst, 300);
                    int height = AppLovinSdkUtils.dpToPx(inst, 250);
                    // dpToPx scales by device density, e.g. 300 dp becomes 600 px at a density of
                    // 2.0.
                    maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                    maxAdView.setBackgroundColor(ContextCompat.getColor(inst, R.color.banner_rect_applovin_bg_color));
                    maxAdView.loadAd();
                } else {
                    appAdsListener.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX, "Banner Id null");
                }
                break;
            }
            default:
                // Any other provider id, including an unknown one, loads AdMob with
                // Slave.ADMOB_BANNER_ID_RECTANGLE_STATIC instead of the entry's ad_id.
                AdMobAds.getInstance(inst).getNewBannerRectangle(inst, placement, Slave.ADMOB_BANNER_ID_RECTANGLE_STATIC, appAdsListener);
                break;
        }
    }

}

/*
 * Loads and shows one AdMob app-open ad, kept in the singleton's appOpenAd field, which doubles as
 * the loaded flag. loadAd does nothing while an ad is cached and stores the ad on success. showAd
 * displays the cached ad and clears the field when it is dismissed or fails to show; after a
 * dismissal it reloads. The isShow flag decides whether load results reach the listener, so
 * reloads started with isShow false stay silent. getInstance starts SDK initialization once before
 * returning the instance.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import engine.app.utils.EngineConstant;

import unnamed.InitCompleteListener;

public class AdMobOpenAds {
    /**
     * Non-null means a loaded, unused ad; the dismiss and show-failure callbacks reset it to null
     * so loadAd can fetch another.
     */
    public AppOpenAd appOpenAd;
    public static AdMobOpenAds instance;


    public static AdMobOpenAds getInstance(Context context) {
        if (instance == null) {
            synchronized (AdMobOpenAds.class) {
                if (instance == null) {
                    AdMobOpenAds ads = new AdMobOpenAds();
                    ads.appOpenAd = null;
                    MobileAds.initialize(context, new InitCompleteListener(0));
                    instance = ads;
                }
            }
        }
        return instance;
    }

    public final void loadAd(final Activity context, final AppFullAdsListener listener, String appOpenId, boolean isShow) {
        if (appOpenId == null || appOpenId.equals("")) {
            listener.onAdError(AdsEnum.FULL_OPEN_ADS_ADMOB, "Id null");
            return;
        }
        final String id = appOpenId.trim();
        // Returns without calling the listener when an ad is already cached, so no callback
        // follows in that case.
        if (this.appOpenAd != null) { //is loaded
            return;
        }
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);
                        AdMobOpenAds.this.appOpenAd = appOpenAd;
                        // With isShow true, a successful load is reported through onAdShown even
                        // though nothing is displayed here; display needs a separate showAd call.
                        if (isShow) listener.onAdShown();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (isShow)
                            listener.onAdError(AdsEnum.FULL_OPEN_ADS_ADMOB, loadAdError.getMessage());
                    }
                };
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        RequestConfiguration requestConfig = EngineConstant.getRequestConfiguration();
        MobileAds.setRequestConfiguration(requestConfig);
        // Requests portrait orientation only, and the result arrives asynchronously in
        // loadCallback.
        AppOpenAd.load(
                context, id, adRequestBuilder.build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public final void showAd(Activity activity, String appOpenId, final AppFullAdsListener listener) {
        if (activity == null || appOpenId == null || appOpenId.equals("")) {
            listener.onAdError(AdsEnum.FULL_OPEN_ADS_ADMOB, "Id null");
            return;
        }
        final String id = appOpenId.trim();
        if (this.appOpenAd != null) { //is loaded
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clear the shown ad so a new one can be loaded.
                            AdMobOpenAds.this.appOpenAd = null;
                            listener.onAdDismissed();
                            // Reloads with isShow false so the replacement ad is cached silently
                            // for the next showAd.
                            loadAd(activity, listener, id, false);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Clear the failed ad so a new one can be loaded.
                            AdMobOpenAds.this.appOpenAd = null;
                            listener.onAdError(AdsEnum.FULL_OPEN_ADS_ADMOB, adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(activity);
            // Called as soon as show returns, before the SDK's onAdShowedFullScreenContent
            // callback fires.
            listener.onAdShown();
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // In this branch appOpenAd is null, so the reported message is the string false; a
            // silent reload follows so a later showAd can succeed.
            listener.onAdError(AdsEnum.FULL_OPEN_ADS_ADMOB, String.valueOf(this.appOpenAd != null));
            loadAd(activity, listener, id, false);
        }
    }
}

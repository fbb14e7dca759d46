/*
 * Wraps AdMob for a medium-rectangle banner and for an interstitial kept in a single field.
 * getInstance initialises the Mobile Ads SDK once, when it creates the shared instance, and each
 * load sets the engine's request configuration first. loadFullAds either fills interstitialAd for
 * later or, with show, passes to showFullAds. showFullAds takes the kept ad out of the field
 * before showing it and reports through the AppFullAdsListener.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;
import engine.app.listener.AppFullAdsListener;
import engine.app.utils.EngineConstant;

import unnamed.InitCompleteListener;

/**
 * AdMob banners and interstitials. At most one interstitial is kept, loaded ahead of its showing.
 */
public class AdMobAds {
    public static AdMobAds instance;
    public InterstitialAd interstitialAd;

    public static AdMobAds getInstance(Context context) {
        if (instance == null) {
            // The inner null test runs under the class lock, so two threads that both saw null do
            // not both initialise the SDK and create an instance.
            synchronized (AdMobAds.class) {
                if (instance == null) {
                    MobileAds.initialize(context, new InitCompleteListener(0));
                    instance = new AdMobAds();
                }
            }
        }
        return instance;
    }

    public void getNewBannerRectangle(Activity activity, String placement, String adId, AppAdsListener listener) {
        // A null or empty id fails at once; otherwise the outcome, together with the placement,
        // arrives through AdMobAdsListener.
        if (adId == null || adId.isEmpty()) {
            listener.onAdFailed(AdsEnum.ADS_ADMOB, "Banner Id null");
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adId.trim());
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // This is set before every request so that the engine's request configuration applies to
        // this banner.
        MobileAds.setRequestConfiguration(EngineConstant.getRequestConfiguration());
        adView.setAdListener(new AdMobAdsListener(activity, adView, placement, listener));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial to keep (the listener hears onAdShown once it is kept), or with show,
     * shows the kept one, loading it first when none is kept.
     */
    public void loadFullAds(Activity activity, String adId, boolean show, AppFullAdsListener listener) {
        // When an ad is already kept, no request is made; for a caching call (show false),
        // onAdShown means the ad is ready, not that it appeared.
        if (interstitialAd != null) {
            if (show) showFullAds(activity, listener);
            else listener.onAdShown();
            return;
        }
        if (adId == null || adId.isEmpty()) {
            listener.onAdError(AdsEnum.FULL_ADS_ADMOB, "Id null");
            return;
        }
        MobileAds.setRequestConfiguration(EngineConstant.getRequestConfiguration());
        // The id is trimmed, so surrounding whitespace in the config value does not reach the
        // request.
        InterstitialAd.load(activity, adId.trim(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // The show flag and listener captured by this callback decide whether a freshly
                // loaded ad is kept or shown at once.
                if (show) showFullAds(activity, listener);
                else listener.onAdShown();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onAdError(AdsEnum.FULL_ADS_ADMOB, loadAdError.getMessage());
            }
        });
    }

    /** Shows the kept interstitial; false when none is kept. */
    public boolean showFullAds(Activity activity, AppFullAdsListener listener) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) return false;
        // The field is cleared before showing, so a second call returns false instead of reusing a
        // consumed ad, and the next loadFullAds makes a fresh request.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onAdError(AdsEnum.FULL_ADS_ADMOB, adError.getMessage());
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Here onAdShown means the ad actually appeared on screen.
                listener.onAdShown();
            }
        });
        ad.show(activity);
        return true;
    }
}

/*
 * Lazily creates a singleton whose only effect is to start Mobile Ads SDK initialization once.
 * When initialization completes, it logs each mediation adapter's name, description and latency to
 * logcat. notifyNotUsed is a standalone static helper that reports an error with the text Not Used
 * to a full-screen ad listener.
 */
package engine.app.serviceprovider;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

import java.util.Map;

public class AdMobMediation {
    public static AdMobMediation instance;

    public static AdMobMediation getInstance(Context context) {
        if (instance == null) {
            synchronized (AdMobMediation.class) {
                if (instance == null) {
                    AdMobMediation mediation = new AdMobMediation();
                    MobileAds.initialize(context, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                            // Log the adapter status
                            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                            // Iterates over the adapter class names reported by the SDK; an empty
                            // map logs nothing.
                            for (String adapterClass : statusMap.keySet()) {
                                AdapterStatus adapterStatus = statusMap.get(adapterClass);
                                // Latency is formatted with %d, which fits the long returned by
                                // getLatency.
                                Log.d("AdMobMediation", String.format(
                                        "\"NewEngine getNewBannerHeader Mediation Banner adapter Adapter name: %s, Description: %s, Latency: %d",
                                        adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
                            }
                        }
                    });
                    instance = mediation;
                }
            }
        }
        return instance;
    }


    /**
     * Needs no prior getInstance call, since it only reports to the given listener.
     */
    public static void notifyNotUsed(AppFullAdsListener appFullAdsListener) {
        appFullAdsListener.onAdError(AdsEnum.ADS_ADMOB_MEDIATION, "Not Used");
    }

}

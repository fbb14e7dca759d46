package engine.app.serviceprovider;

import android.content.Context;

/**
 * AppLovin's own ads (the rectangle banner of AdsHelper). It serves no native ads.
 */
public class AppLovinAdsProvider {
    public static AppLovinAdsProvider instance;

    public static AppLovinAdsProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (AppLovinAdsProvider.class) {
                if (instance == null) instance = new AppLovinAdsProvider();
            }
        }
        return instance;
    }
}

package engine.app.serviceprovider;

import android.content.Context;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import engine.app.PrintLog;
import engine.app.server.v2.Slave;

/**
 * AppLovin's own ads (the rectangle banner of AdsHelper). It serves no native ads.
 */
public class AppLovinAdsProvider {
    public static AppLovinAdsProvider instance;

    public static AppLovinAdsProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (AppLovinAdsProvider.class) {
                if (instance == null) {
                    AppLovinAdsProvider.initializeSdk(context);
                    instance = new AppLovinAdsProvider();
                }
            }
        }
        return instance;
    }

    /** Starts AppLovin's SDK with the configured key (AppLovin and MAX requests need it). */
    static void initializeSdk(Context context) {
        if (Slave.APPLOVIN_SDK_KEY == null || Slave.APPLOVIN_SDK_KEY.isEmpty()) return;
        AppLovinSdk.getInstance(context).initialize(
                AppLovinSdkInitializationConfiguration.builder(Slave.APPLOVIN_SDK_KEY, context)
                        .setMediationProvider(AppLovinMediationProvider.MAX).build(),
                configuration -> PrintLog.print("NewEngine AppLovin initialised"));
    }
}

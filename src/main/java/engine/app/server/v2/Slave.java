package engine.app.server.v2;

import android.content.Context;
import android.content.SharedPreferences;

import engine.app.server.v4.AdsProviders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The engine's config values. Nothing asks the engine server for them, so they keep these
 * defaults, under which every path runs: an AdMob provider in each list, a launch ad on the first
 * launch and on every second one, the billing page once from the third launch on.
 */
public class Slave {
    public static final String PURCHASE_PREFS = "engine_purchase";

    public static String ADMOB_BANNER_ID_HEADER_STATIC = "ca-app-pub-3940256099942544/6300978111";
    public static String ADMOB_BANNER_ID_RECTANGLE_STATIC = "ca-app-pub-3940256099942544/6300978111";
    public static String ADMOB_NATIVE_MEDIUM_ID_STATIC = "ca-app-pub-3940256099942544/2247696110";
    public static String ADMOB_FULL_ID_STATIC = "ca-app-pub-3940256099942544/1033173712";
    public static String ADMOB_APP_OPEN_ID_STATIC = "ca-app-pub-3940256099942544/9257395921";

    /** AppLovin's SDK key; until the server sends one, AppLovin stays uninitialised and no list names it. */
    public static String APPLOVIN_SDK_KEY = "";

    public static ArrayList<AdsProviders> RECTANGLE_BANNER_providers = list("Admob_Banner_Rectangle", ADMOB_BANNER_ID_RECTANGLE_STATIC);
    public static ArrayList<AdsProviders> NATIVE_MEDIUM_providers = list("Admob_Native_Medium", ADMOB_NATIVE_MEDIUM_ID_STATIC);
    public static ArrayList<AdsProviders> NATIVE_LARGE_providers = list("Admob_Native_Medium", ADMOB_NATIVE_MEDIUM_ID_STATIC);
    public static ArrayList<AdsProviders> LAUNCH_FULL_ADS_providers = list("Admob_Full_Ads", ADMOB_FULL_ID_STATIC);

    public static ArrayList<LaunchNonRepeatCount> LAUNCH_NON_REPEAT_COUNT =
            new ArrayList<>(Arrays.asList(new LaunchNonRepeatCount("1")));
    public static String LAUNCH_REPEAT_FULL_ADS = "2";

    public static String INAPP_SHOW_COUNT = "1";
    public static String INAPP_SHOW_AFTER_LAUNCH = "3";
    public static String INAPP_PUBLIC_KEY = "";

    public static String EXIT_TYPE = "exit_type_4";
    public static String RATE_APP_rateurl = "market://details?id=com.ralrovo.softwareupdate";
    public static String MOREAPP_moreurl = "market://search?q=pub:Ralrovo";
    public static String SHARE_TEXT = "Keep your apps up to date: ";
    public static String SHARE_URL = "https://play.google.com/store/apps/details?id=com.ralrovo.softwareupdate";
    public static String FEEDBACK_EMAIL = "feedback@ralrovo.example";
    public static String PRIVACY_POLICY_URL = "https://ralrovo.example/privacy";
    public static String TERMS_URL = "https://ralrovo.example/terms";

    /** Switches the app reads: ETC_1 the version request type ("3" the version server, "2" the store page, other both), ETC_2 its interval in minutes, ETC_3 the permission-limit prompt, ETC_4 the hidden settings; "1" is on. */
    public static String ETC_1 = "3";
    public static String ETC_2 = "";
    public static String ETC_3 = "";
    public static String ETC_4 = "";

    public static boolean IS_PRO = false;
    public static boolean IS_YEARLY = false;

    public static List<CrossPromotionalBannerResponse> Cross_Promotional_Banner_List = null;
    public static List<ExitAppListResponse> EXIT_APP_LIST = null;

    /**
     * Whether the user has bought ads removal: billing stores IS_PRO (lifetime), IS_YEARLY or
     * IS_SUBSCRIBED (any other plan) in {@link #PURCHASE_PREFS}.
     */
    public static boolean hasPurchased(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PURCHASE_PREFS, Context.MODE_PRIVATE);
        IS_PRO = prefs.getBoolean("IS_PRO", false);
        IS_YEARLY = prefs.getBoolean("IS_YEARLY", false);
        return IS_PRO || IS_YEARLY || prefs.getBoolean("IS_SUBSCRIBED", false);
    }

    private static ArrayList<AdsProviders> list(String providerId, String adId) {
        return new ArrayList<>(Arrays.asList(new AdsProviders(providerId, adId)));
    }
}

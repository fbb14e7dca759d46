package engine.app.adshandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.pnd.adshandler.R;

import engine.app.PrintLog;
import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.AdsHelper;
import engine.app.enginev4.LoadAdData;
import engine.app.inapp.BillingListActivityNew;
import engine.app.listener.AppAdsListener;
import engine.app.listener.AppFullAdsCloseListner;
import engine.app.listener.AppFullAdsListener;
import engine.app.listener.OnBannerAdsIdLoaded;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;
import engine.app.serviceprovider.AdMobAdaptive;
import engine.app.serviceprovider.AdMobAds;
import engine.app.serviceprovider.AdMobMediation;
import engine.app.serviceprovider.AdmobMediationNativeAdvanced;
import engine.app.serviceprovider.AdmobNativeAdvanced;
import engine.app.serviceprovider.AppLovinMaxAdsProvider;
import engine.app.serviceprovider.AppNextAdsUtils;
import engine.app.serviceprovider.FbAdsProvider;
import engine.app.serviceprovider.InHouseAds;

import java.util.List;

/**
 * The engine's ads: banners, native ads and full-screen ads by placement, each asked of the
 * providers of its list in turn (Slave's provider lists) until one fills. A user who has bought
 * ads removal gets none. The listeners of the chains are the AHandler$N classes, so this file
 * declares no anonymous class (their class files would clash); its own listeners are named.
 */
public class AHandler {
    private static AHandler instance;

    public static AHandler getInstance() {
        if (instance == null) {
            synchronized (AHandler.class) {
                if (instance == null) {
                    instance = new AHandler();
                }
            }
        }
        return instance;
    }

    // ---- launch full ads ----

    /** Caches the launch full ad once the engine's config is in place (the splash's step). */
    public void cacheFullAd(Activity activity, OnCacheFullAdLoaded listener) {
        if (Slave.hasPurchased(activity)) {
            if (listener != null) listener.onCacheFullAdFailed();
            return;
        }
        new AHandler$1(this, activity, listener).onParsed();
    }

    void loadLaunchCacheAds(Activity activity, String src, OnCacheFullAdLoaded listener) {
        loadLaunchCacheFullAds(activity, src, new LoadAdData(), listener);
    }

    /** Asks the launch providers in turn for a full ad to keep; after the last one, reports failure. */
    void loadLaunchCacheFullAds(Activity activity, String src, LoadAdData adData, OnCacheFullAdLoaded listener) {
        List<AdsProviders> providers = Slave.LAUNCH_FULL_ADS_providers;
        if (adData.index >= providers.size()) {
            PrintLog.print("NewEngine loadLaunchCacheFullAds no provider left " + src);
            if (listener != null) listener.onCacheFullAdFailed();
            return;
        }
        loadFullAd(activity, providers.get(adData.index), false, new AHandler$15(this, listener, adData, activity, src));
    }

    /** Shows the launch full ad: each launch provider in turn; the close listener is always called. */
    public void showFullAds(Activity activity, AppFullAdsCloseListner closeListener) {
        if (Slave.hasPurchased(activity)) {
            finishLaunchAds(this, activity, closeListener);
            return;
        }
        loadFullAdsOnLaunch(activity, "Launch", new LoadAdData(), closeListener);
    }

    void loadFullAdsOnLaunch(Activity activity, String src, LoadAdData adData, AppFullAdsCloseListner closeListener) {
        List<AdsProviders> providers = Slave.LAUNCH_FULL_ADS_providers;
        if (adData.index >= providers.size()) {
            finishLaunchAds(this, activity, closeListener);
            return;
        }
        loadFullAd(activity, providers.get(adData.index), true, new AHandler$16(this, adData, activity, closeListener, src));
    }

    static void finishLaunchAds(AHandler handler, Activity activity, AppFullAdsCloseListner closeListener) {
        PrintLog.print("NewEngine finishLaunchAds " + activity);
        if (closeListener != null) closeListener.onAdClosed();
    }

    /** One provider's full ad: loaded to keep, or (show) shown, loading it first when none is kept. */
    private void loadFullAd(Activity activity, AdsProviders provider, boolean show, AppFullAdsListener listener) {
        String id = provider.ad_id;
        switch (String.valueOf(provider.provider_id)) {
            case "Admob_Full_Ads":
                AdMobAds.getInstance(activity).loadFullAds(activity, id, show, listener);
                break;
            case "Admob_Mediation_Full_Ads":
                AdMobMediation.getInstance(activity);
                AdMobMediation.notifyNotUsed(listener);
                break;
            case "ApplovinMax_Mediation_Full_Ads":
                AppLovinMaxAdsProvider.getInstance(activity).loadFullAds(activity, id, show, listener);
                break;
            default:
                AdMobAds.getInstance(activity).loadFullAds(activity, Slave.ADMOB_FULL_ID_STATIC, show, listener);
                break;
        }
    }

    // ---- full ads by placement ----

    public void showFullAds(Activity activity, String placement) {
        showFullAds(activity, placement, (AppFullAdsCloseListner) null);
    }

    public void showFullAds(Activity activity, String placement, String message) {
        PrintLog.print("NewEngine showFullAds " + placement + " " + message);
        showFullAds(activity, placement, (AppFullAdsCloseListner) null);
    }

    /**
     * Shows a kept full ad for the placement when one is loaded, else none; either way the close
     * listener is called once the user is back, and the next ad is kept.
     */
    public void showFullAds(Activity activity, String placement, AppFullAdsCloseListner closeListener) {
        PrintLog.print("NewEngine showFullAds " + placement);
        if (activity == null || Slave.hasPurchased(activity)) {
            if (closeListener != null) closeListener.onAdClosed();
            return;
        }
        FullAdShown shown = new FullAdShown(this, activity, closeListener);
        if (AdMobAds.getInstance(activity).showFullAds(activity, shown)) return;
        if (AppLovinMaxAdsProvider.getInstance(activity).showFullAds(activity, shown)) return;
        shown.onAdDismissed();
    }

    public void showAd(Activity activity, String adName, String featureName) {
        showFullAds(activity, adName, featureName);
    }

    public void showAds(Activity activity, String placement) {
        showFullAds(activity, placement);
    }

    public static void setClick(Context context, String placement) {
        if (context instanceof Activity) {
            getInstance().showFullAds((Activity) context, placement);
        }
    }

    public static void showForPage(Context context, String placement) {
        setClick(context, placement);
    }

    /** Keeps a full ad for the clicks of this session (the dashboard's launch step). */
    public void handleLaunch(Activity activity) {
        loadFullAdsCache(activity);
    }

    public void loadFullAdsCache(Activity activity) {
        if (Slave.hasPurchased(activity)) return;
        loadLaunchCacheFullAds(activity, "FullAdsCache", new LoadAdData(), null);
    }

    /** Ends a placement's full ad: the close listener, then the next ad to keep. */
    static final class FullAdShown implements AppFullAdsListener {
        final AHandler handler;
        final Activity activity;
        final AppFullAdsCloseListner closeListener;
        boolean closed;

        FullAdShown(AHandler handler, Activity activity, AppFullAdsCloseListner closeListener) {
            this.handler = handler;
            this.activity = activity;
            this.closeListener = closeListener;
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdDismissed() {
            if (closed) return;
            closed = true;
            if (closeListener != null) closeListener.onAdClosed();
            handler.loadFullAdsCache(activity);
        }

        @Override
        public void onAdError(AdsEnum adsEnum, String msg) {
            onAdDismissed();
        }
    }

    // ---- banners ----

    public View getBannerHeader(Activity activity, String placement) {
        return getBannerView(activity, placement, null);
    }

    public View createBannerView(Activity activity, String placement) {
        return getBannerHeader(activity, placement);
    }

    /** An adaptive banner in a holder; it reports loaded or failed, and no ad leaves the holder empty. */
    public View getBannerView(Activity activity, String placement, OnBannerAdsIdLoaded listener) {
        LinearLayout holder = holder(activity);
        if (Slave.hasPurchased(activity)) {
            if (listener != null) listener.onBannerFailed();
            return holder;
        }
        AdMobAdaptive.getInstance(activity);
        AdMobAdaptive.loadAdaptiveBanner(activity, placement, Slave.ADMOB_BANNER_ID_HEADER_STATIC,
                new BannerFill(holder, listener));
        return holder;
    }

    /** A rectangle banner: each rectangle provider in turn, then the static AdMob id. */
    public View getBannerRectangle(Activity activity, String placement) {
        LinearLayout holder = holder(activity);
        if (!Slave.hasPurchased(activity)) {
            new RectangleChain(activity, placement, holder).next();
        }
        return holder;
    }

    private static LinearLayout holder(Activity activity) {
        LinearLayout holder = new LinearLayout(activity);
        holder.setGravity(Gravity.CENTER);
        holder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    /** Puts a loaded banner in its holder and reports the outcome. */
    static class BannerFill implements AppAdsListener {
        final ViewGroup holder;
        final OnBannerAdsIdLoaded listener;

        BannerFill(ViewGroup holder, OnBannerAdsIdLoaded listener) {
            this.holder = holder;
            this.listener = listener;
        }

        @Override
        public void onAdLoaded(View view) {
            holder.removeAllViews();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            holder.addView(view);
            if (listener != null) listener.onBannerLoaded();
        }

        @Override
        public void onAdFailed(AdsEnum adsEnum, String msg) {
            PrintLog.print("NewEngine banner failed " + adsEnum + " " + msg);
            if (listener != null) listener.onBannerFailed();
        }
    }

    static final class RectangleChain extends BannerFill {
        final Activity activity;
        final String placement;
        int pos = -1;

        RectangleChain(Activity activity, String placement, ViewGroup holder) {
            super(holder, null);
            this.activity = activity;
            this.placement = placement;
        }

        void next() {
            pos++;
            int size = Slave.RECTANGLE_BANNER_providers.size();
            if (pos < size) {
                AdsHelper.loadRectangleBanner(activity, placement, pos, this);
            } else if (pos == size) {
                AdMobAds.getInstance(activity).getNewBannerRectangle(activity, placement, Slave.ADMOB_BANNER_ID_RECTANGLE_STATIC, this);
            }
        }

        @Override
        public void onAdFailed(AdsEnum adsEnum, String msg) {
            super.onAdFailed(adsEnum, msg);
            next();
        }
    }

    // ---- native ads ----

    /** A native ad for a list row: the medium chain in its own container. */
    public View getAdView(Activity activity, String placement) {
        LinearLayout container = holder(activity);
        if (!Slave.hasPurchased(activity)) getNewNativeMedium(activity, new LoadAdData(), container);
        return container;
    }

    public void getNewNativeRectangle(Activity activity, LoadAdData adData, ViewGroup container) {
        loadNative(activity, Slave.NATIVE_MEDIUM_providers, adData, new AHandler$10(activity, container, this, adData),
                R.layout.ad_admob_native_rectangle, "getNewNativeRectangle");
    }

    public void getNewNativeLarge(Activity activity, LoadAdData adData, ViewGroup container) {
        loadNative(activity, Slave.NATIVE_LARGE_providers, adData, new AHandler$11(activity, container, this, adData),
                R.layout.ad_admob_native_large, "getNewNativeLarge");
    }

    public void getNewNativeMedium(Activity activity, LoadAdData adData, ViewGroup container) {
        loadNative(activity, Slave.NATIVE_MEDIUM_providers, adData, new AHandler$13(activity, container, this, adData),
                R.layout.ad_admob_native_medium, "getNewNativeMedium");
    }

    public void getNewNativeGrid(Activity activity, ViewGroup container) {
        new AHandler$12(activity, container, this, chainStart()).onAdFailed(null, "start");
    }

    public void getNativeSmall(Activity activity, ViewGroup container) {
        new AHandler$14(activity, container, this, chainStart()).onAdFailed(null, "start");
    }

    /** The grid and small listeners ask the provider after the one that failed, so they start before the first. */
    private static LoadAdData chainStart() {
        LoadAdData adData = new LoadAdData();
        adData.index = -1;
        return adData;
    }

    /** Asks the provider at adData.index for a native ad in the given layout; past the end, nothing. */
    private void loadNative(Activity activity, List<AdsProviders> providers, LoadAdData adData, AppAdsListener listener,
                            int admobLayout, String tag) {
        if (adData.index >= providers.size()) return;
        AdsProviders provider = providers.get(adData.index);
        PrintLog.print("NewEngine " + tag + " " + adData.index + " " + provider.provider_id);
        String id = provider.ad_id;
        switch (String.valueOf(provider.provider_id)) {
            case "Admob_Native_Medium":
                AdmobNativeAdvanced.getInstance(activity).loadNative(activity, listener, id, admobLayout);
                break;
            case "Admob_Mediation_Native_Mid":
                AdmobMediationNativeAdvanced.getInstance(activity).loadNative(activity, listener, id, admobLayout);
                break;
            case "ApplovinMax_Mediation_Native_Mid":
                AppLovinMaxAdsProvider.getInstance(activity).loadNativeSmall(activity, listener, id);
                break;
            case "AppNext_Native_Medium":
                AppNextAdsUtils.getInstance(activity).loadNativeGrid(activity, listener, id);
                break;
            case "Facebook_Native_Medium":
                FbAdsProvider.getInstance().loadNativeGrid(activity, listener, id);
                break;
            case "Inhouse_Medium":
            case "Inhouse_Medium_Deeplink":
                new InHouseAds().loadNativeSmall(activity, listener);
                break;
            case "Applovin_Native_Medium":
                listener.onAdFailed(AdsEnum.ADS_APPLOVIN, "Native ads Not supported");
                break;
            default:
                AdmobNativeAdvanced.getInstance(activity).loadNative(activity, listener, Slave.ADMOB_NATIVE_MEDIUM_ID_STATIC, admobLayout);
                break;
        }
    }

    static void addNativeView(AHandler handler, ViewGroup container, View view) {
        container.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        container.setVisibility(View.VISIBLE);
    }

    // ---- billing, exit, lifecycle ----

    /** Opens the billing page for the given page id. */
    public static void showInAppPurchase(Activity activity, String pageId) {
        Intent intent = new Intent(activity, BillingListActivityNew.class).putExtra("Billing_PageId", pageId);
        activity.startActivity(intent);
    }

    /** Asks whether to leave the app, with a rectangle ad; Exit finishes the app's screens. */
    public void showExitPrompt(Activity activity, View anchor) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(getBannerRectangle(activity, "EXIT_PAGE_"));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.engine_exit_title)
                .setView(content)
                .setPositiveButton(R.string.engine_exit, (dialog, which) -> activity.finishAffinity())
                .setNegativeButton(R.string.engine_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Lets go of the Audience Network banner that belongs to a closing screen. */
    public void onActivityDestroy(Activity activity) {
        FbAdsProvider fb = FbAdsProvider.getInstance();
        if (fb.adView != null && fb.adView.getContext() == activity) {
            fb.adView.destroy();
            fb.adView = null;
        }
    }
}

/*
 * Callback for the grid native slot that drives its own provider fallback instead of calling back
 * into AHandler. Each failure advances the shared LoadAdData index and loads the provider at that
 * position in Slave.NATIVE_MEDIUM_providers, with a fresh AHandler$12 as its listener. Failures
 * therefore chain through the list until one provider loads or the index runs past the end. Cached
 * AppNext and Admob mediation ads are rendered straight away and a new one is requested for later.
 * A loaded view replaces the container's contents.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pnd.adshandler.R;

import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdView;

import engine.app.campaign.CampaignHandler;
import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.AdsHelper;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppAdsListener;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;
import engine.app.serviceprovider.AdmobMediationNativeAdvanced;
import engine.app.serviceprovider.AdmobNativeAdvanced;
import engine.app.serviceprovider.AppLovinAdsProvider;
import engine.app.serviceprovider.AppLovinMaxAdsProvider;
import engine.app.serviceprovider.AppNextAdsUtils;
import engine.app.serviceprovider.FbAdsProvider;

import unnamed.DebugLog2;

class AHandler$12 implements AppAdsListener {
  public final AHandler handler;
  public final ViewGroup container;
  public final Activity activity;
  public final LoadAdData adData;

  public AHandler$12(Activity activity, ViewGroup viewgroup, AHandler aHandler, LoadAdData loadadata) {
    this.handler = aHandler;
    this.container = viewgroup;
    this.activity = activity;
    this.adData = loadadata;
  }

  @Override
  public final void onAdFailed(AdsEnum adsEnum, String s) {
    StringBuilder builder = new StringBuilder();
    builder.append("NewEngine getNewNativeGrid onAdFailed ");
    // Every listener in the chain shares adData, so this increment is what moves the whole chain
    // on to the next provider.
    int i = adData.index + 1;
    adData.index = i;
    builder.append(i);
    builder.append(" ");
    builder.append(adsEnum);
    builder.append(" msg ");
    DebugLog2.appendAndLog(builder, s, "AHandler ");
    // The container is hidden once every medium provider has been tried; the position check below
    // then fails, so no further request is made.
    if (adData.index >= Slave.NATIVE_MEDIUM_providers.size()) {
      container.setVisibility(View.GONE);
    }
    // try the next provider in the list
    AdsHelper.getInstance();
    int position = adData.index;
    // Each attempt gets a new listener sharing the same container, activity and adData, so its
    // failure re-enters this method with the next index.
    AHandler$12 next = new AHandler$12(activity, container, handler, adData);
    if (position < Slave.NATIVE_MEDIUM_providers.size()) {
      AdsProviders providers = Slave.NATIVE_MEDIUM_providers.get(position);
      DebugLog2.appendAndLog(DebugLog2.newBuilder(position, "NewEngine getNewNativeGrid ", " ")
          .append(providers.provider_id).append(" "), providers.ad_id, "AdsHelper ");
      // A String switch uses equals, so a null provider_id throws NullPointerException here.
      switch (providers.provider_id) {
        case "Applovin_Native_Medium":
          AppLovinAdsProvider.getInstance(activity);
          // Applovin native is reported as unsupported at once, and the recursion moves straight
          // on to the next entry.
          next.onAdFailed(AdsEnum.ADS_APPLOVIN, "Native ads Not supported");
          break;
        case "Inhouse_Medium":
        case "Inhouse_Medium_Deeplink": {
          String adId = providers.ad_id;
          System.out.println("InHouseAds.loadGridViewNativeAdsView " + adId);
          LinearLayout parentLayout = new LinearLayout(activity);
          LinearLayout view = (LinearLayout) LayoutInflater.from(activity)
              .inflate(R.layout.ad_inhouse_grid_layout, parentLayout, false);
          ImageView imageView = (ImageView) view.findViewById(R.id.inhouse_img);
          TextView textView = (TextView) view.findViewById(R.id.inhouse_text);
          RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.inhouse_lay);
          synchronized (CampaignHandler.class) {
          }
          // in-house grid ads always report a failure here
          next.onAdFailed(AdsEnum.ADS_INHOUSE, "list can't be null or list size will be > 0 ");
          break;
        }
        case "Admob_Native_Medium":
          AdmobNativeAdvanced.getInstance(activity).loadNativeGrid(activity, next, providers.ad_id);
          break;
        case "ApplovinMax_Mediation_Native_Mid":
          AppLovinMaxAdsProvider.getInstance(activity).loadNativeGrid(activity, next, providers.ad_id);
          break;
        case "AppNext_Native_Medium": {
          AppNextAdsUtils utils = AppNextAdsUtils.getInstance(activity);
          String adId = providers.ad_id;
          NativeAd nativeAd = utils.nativeAd;
          // With no cached AppNext ad, the provider loads one and reports to next itself.
          if (nativeAd == null) {
            utils.loadNativeGrid(activity, next, adId);
            break;
          }
          // A cached ad without a title counts as a failure and moves on to the next provider.
          if (nativeAd.getAdTitle() != null) {
            ViewGroup group = new LinearLayout(activity);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_appnext_native_grid, group, false);
            AppNextAdsUtils.showNativeGrid(activity, utils.nativeAd, adView);
            group.addView(adView);
            next.onAdLoaded(group);
          } else {
            next.onAdFailed(AdsEnum.ADS_APPNEXT, "Tittle null");
          }
          // preload the next ad
          utils.loadNativeGrid(activity, null, adId);
          break;
        }
        case "Admob_Mediation_Native_Mid": {
          AdmobMediationNativeAdvanced advanced = AdmobMediationNativeAdvanced.getInstance(activity);
          String adId = providers.ad_id;
          // Same cache-then-refill pattern as AppNext, but a cached mediation ad is shown without
          // any title check.
          if (advanced.nativeAd == null) {
            advanced.loadNativeGrid(activity, next, adId);
            break;
          }
          ViewGroup group = new LinearLayout(activity);
          com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) activity.getLayoutInflater()
              .inflate(R.layout.ad_admob_grid, group, false);
          AdmobMediationNativeAdvanced.showNativeGrid(advanced.nativeAd, adView);
          group.addView(adView);
          next.onAdLoaded(group);
          // preload the next ad
          advanced.loadNativeGrid(activity, null, adId);
          break;
        }
        case "Facebook_Native_Medium":
          FbAdsProvider.getInstance().loadNativeGrid(activity, next, providers.ad_id);
          break;
        default:
          // Any unrecognised provider id falls back to the static Admob medium native id.
          AdmobNativeAdvanced.getInstance(activity).loadNativeGrid(activity, next, Slave.ADMOB_NATIVE_MEDIUM_ID_STATIC);
          break;
      }
    }
  }

  @Override
  public final void onAdLoaded(View view) {
    // A supplied container is cleared first so that only the newest ad is shown.
    ViewGroup group = container;
    if (group != null) {
      group.removeAllViews();
      group.addView(view);
      return;
    }
    // With no container, the view is centred in a new LinearLayout created here; gravity 17 is
    // Gravity.CENTER.
    LinearLayout layout = new LinearLayout(activity);
    layout.setGravity(17);
    layout.removeAllViews();
    layout.addView(view);
  }

}

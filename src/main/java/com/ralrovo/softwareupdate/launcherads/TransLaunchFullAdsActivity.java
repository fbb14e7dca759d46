/*
 * Shows a full-screen launch or exit ad, picked by the "full_ads_type" intent extra, and then
 * moves the user on. onCreate reads that extra and, when ads may be shown, asks AdsHandler to show
 * the matching ad. Its callback finishes this screen and then either opens SoftwareUpdateActivity
 * or runs AdsHandler's exit handling. When ads may not be shown, and on back press, proceed takes
 * the same next step at once. launchTarget passes the incoming click_type and click_value extras
 * on to the next screen.
 */
package com.ralrovo.softwareupdate.launcherads;

import android.content.Intent;
import android.os.Bundle;

import app.common.core.ads.AdsConfig;

import c.b.k.d_2;

import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.activity.SoftwareUpdateActivity;

import engine.app.billing.prefs.PurchasePrefs;
import engine.app.handler.AdsHandler;
import engine.app.utils.AdsUtils;

public class TransLaunchFullAdsActivity extends d_2 {

    public AdsConfig adManager;
    public String adsType;

    @Override
    public void onBackPressed() {
        // Back skips any ad still pending and takes the same next step as the ad-free path.
        proceed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_full_ads_activity);

        adManager = AdsConfig.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            adsType = intent.getStringExtra("full_ads_type");
        }

        // If either check fails, the ad step is skipped. If ads are allowed but adsType is neither
        // "Launch" nor "Exit" (matched case-insensitively), nothing is started and this screen
        // stays open.
        if (!PurchasePrefs.isAdsFree(this) && AdsUtils.canShowAds(TransLaunchFullAdsActivity.this)) {
            if ("Launch".equalsIgnoreCase(adsType)) {
                AdsHandler.getInstance().showLaunchFullAds(this, () -> {
                    finish();
                    launchTarget(SoftwareUpdateActivity.class);
                });
            } else if ("Exit".equalsIgnoreCase(adsType)) {
                AdsHandler.getInstance().showExitFullAds(this, () -> {
                    finish();
                    AdsHandler.getInstance().handleExit(this);
                });
            }
        } else {
            proceed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The next screen is started before finish. An unknown or null adsType starts nothing, so this
     * screen just closes.
     */
    public final void proceed() {
        if ("Launch".equalsIgnoreCase(adsType)) {
            launchTarget(SoftwareUpdateActivity.class);
        } else if ("Exit".equalsIgnoreCase(adsType)) {
            AdsHandler.getInstance().handleExit(this);
        }
        finish();
    }

    public final void startActivityWithClick(Class<?> target, String click_type, String click_value) {

        Intent i = new Intent(this, target).putExtra("click_type", click_type).putExtra("click_value", click_value);
        startActivity(i);
    }

    /**
     * Both extras are forwarded only when both are non-null; if either is missing, a plain intent
     * is used. If anything in the try throws, the catch falls back to the same plain start.
     */
    public final void launchTarget(Class<?> activityClass) {
        Intent intent = getIntent();
        String clickType = intent.getStringExtra("click_type");
        String clickValue = intent.getStringExtra("click_value");

        try {
            if (clickType != null && clickValue != null) {
                startActivityWithClick(activityClass, clickType, clickValue);
            } else {
                startActivity(new Intent(this, activityClass));
            }

        } catch (Exception e) {
            startActivity(new Intent(this, activityClass));
        }
    }
}

/*
 * Splash screen that forwards to exactly one next screen. On first launch it shows a start layout
 * and waits for a tap, which leads to the tutorial and clears the first-launch flag. On later
 * launches it shows the animated logo and posts a six-second timeout, which the AdManager splash
 * callback can pre-empt by proceeding and removing the timeout. The started flag stops a second
 * tap or callback from re-running the first-launch choice. Both routes forward any click_type and
 * click_value extras and then finish this screen.
 */
package com.ralrovo.softwareupdate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.launcherads.TransLaunchFullAdsActivity;
import com.ralrovo.softwareupdate.tutorial.TutorialActivity;

import app.core.main.analytics.AnalyticsHelper;
import app.core.main.base.BaseActivity;

import adsdk.core.ads.AdManager;
import adsdk.core.billing.util.PurchaseUtils;
import adsdk.core.prefs.AppPreference;
import adsdk.core.utils.AppUtils;

public class SplashActivityV3 extends BaseActivity {
    public RelativeLayout startLayout;
    public boolean started = false;
    public AppPreference adHelper;
    public Handler handler;
    /**
     * Fires after the timeout and takes the no-ad route through proceed.
     */
    public Runnable timeoutRunnable = () -> proceed(false);

    /**
     * The click data is forwarded only when both extras are present; otherwise, or if starting
     * fails with an exception, the plain intent with full_ads_type "Launch" is used.
     */
    public final void startNextActivity(Class<?> nextActivity) {
        Intent click = getIntent();
        String click_type = click.getStringExtra("click_type");
        String click_value = click.getStringExtra("click_value");
        try {
            if (click_type != null && click_value != null) {
                startActivityWithClickData(nextActivity, click_type, click_value);

            } else {
                startActivity(new Intent(this, nextActivity).putExtra("full_ads_type", "Launch"));
            }
        } catch (Exception e) {
            startActivity(new Intent(this, nextActivity).putExtra("full_ads_type", "Launch"));

        }

    }

    /**
     * On the first call, adTaken false sends premium users straight to the dashboard and others to
     * the full-screen ad screen, while true sends the user to the tutorial. Any later call starts
     * the dashboard instead. Every call finishes the splash.
     */
    public final void proceed(boolean adTaken) {
        if (!started) {
            started = true;
            if (!adTaken) {
                if (PurchaseUtils.isPremium(this))
                    startNextActivity(SoftwareUpdateActivity.class);
                else
                    startNextActivity(TransLaunchFullAdsActivity.class);
            } else {
                startNextActivity(TutorialActivity.class);

            }
        } else
            startNextActivity(SoftwareUpdateActivity.class);

        finish();
    }

    public final void startActivityWithClickData(Class<?> nextActivity, String click_type, String click_value) {
        startActivity(new Intent(this, nextActivity)
                .putExtra("click_type", click_type)
                .putExtra("click_value", click_value)
                .putExtra("full_ads_type", "Launch"));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AnalyticsHelper.logEvent(this, "SPLASH");
        started = false;

        startLayout = findViewById(R.id.layoutStart);
        LinearLayout adsHolder = findViewById(R.id.adsholder);

        final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_in_splash);
        if (AppUtils.isNetworkAvailable(this) && !PurchaseUtils.isPremium(this))
            adsHolder.setVisibility(View.VISIBLE);
        else
            adsHolder.setVisibility(View.GONE);

        // This callback reads adHelper, so it depends on adHelper being assigned below before the
        // callback runs.
        AdManager.getInstance().initSplash(this, () -> {
            // Acts only on non-first launches that have not started yet, and removes the pending
            // timeout so proceed is not reached a second time by the timer.
            if (!adHelper.isFirstLaunch() && !started) {
                proceed(false);
                try {
                    if (handler != null) {
                        handler.removeCallbacks(timeoutRunnable);
                    }
                } catch (Exception exp) {
                    System.out.println("exception splash 1 " + exp);
                }
            }
        });

        adHelper = new AppPreference(this);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Taps after a route has been chosen are ignored. The first-launch flag is cleared only
        // after proceed has started the tutorial.
        startLayout.setOnClickListener(view -> {
            if (started) return;
            AnalyticsHelper.logEvent(this, "SPLASH_LETS_START");
            proceed(true);
            adHelper.setFirstLaunch(false);
        });
        // The handler is created only on non-first launches, which is why the callback above
        // checks it for null.
        if (adHelper.isFirstLaunch()) {
            startLayout.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.imageView).setVisibility(View.GONE);
            ImageView imgView = findViewById(R.id.Logo);
            imgView.setVisibility(View.VISIBLE);
            imgView.setAnimation(fadeOut);
            startLayout.setVisibility(View.GONE);
            handler = new Handler();
            handler.postDelayed(timeoutRunnable, 6000);
        }

        LinearLayout tnc = findViewById(R.id.layout_tnc);
        // The terms layout receives the first-launch state read before any tap clears it.
        new AppUtils().showTermsLayout(SplashActivityV3.this, tnc, adHelper.isFirstLaunch());

        ((LinearLayout) findViewById(R.id.adsbanner)).addView(getBannerAd());

    }

}

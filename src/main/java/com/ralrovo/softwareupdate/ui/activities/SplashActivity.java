/*
 * Runs the launch screen. When the consent flow finishes, it caches a full-screen ad and requests
 * a banner; each one's callback, on success or failure alike, sets interstitialLoaded or
 * bannerLoaded. Whichever callback arrives second decides the outcome. First-time users, or users
 * without both agreements accepted, get the start layout; returning users with consent go on
 * through launchApp, which acts at most once. Five-second runnables cover slow ads and are
 * cancelled once both flags are set. Separately, the installed apps are sorted into Preference on
 * a background task, and a broadcast is scheduled one day ahead.
 */
package com.ralrovo.softwareupdate.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.base.BaseActivity;
import com.ralrovo.softwareupdate.engine.AppMapperConstant;
import com.ralrovo.softwareupdate.engine.TransLaunchFullAdsActivity;
import com.ralrovo.softwareupdate.receiver.MyAlarmReceiver;
import com.ralrovo.softwareupdate.utils.Preference;

import engine.app.adshandler.AHandler;
import engine.app.analytics.AppAnalyticsKt;
import engine.app.fcm.GCMPreferences;
import engine.app.gdpr.ConsentAppListener;
import engine.app.gdpr.ConsentRequestHandler;
import engine.app.listener.OnBannerAdsIdLoaded;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;
import engine.util.LinearLayoutBannerAdsContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.MultiClickListener;

/**
 * Implements OnBannerAdsIdLoaded so the banner requested in the consent callback reports its load
 * or failure back through onBannerLoaded and onBannerFailed.
 */
public class SplashActivity extends BaseActivity implements OnBannerAdsIdLoaded {

    public GCMPreferences gcmPreferences;
    /**
     * Set by the first launchApp call; later calls from the runnable or the ad callbacks then do
     * nothing, so only one next activity is started.
     */
    public boolean launched = false;
    public RelativeLayout startLayout;
    public LottieAnimationView animationView;



    /**
     * Readiness gates: each is set when its ad finishes, whether or not the ad succeeded, and is
     * never reset within this activity.
     */
    public boolean bannerLoaded = false;
    public boolean interstitialLoaded = false;
    /**
     * Holds showSplashRunnable for first-time or non-consented users so it can be removed once
     * both ads report back.
     */
    public Handler timeoutHandler = null;
    /**
     * Holds launchAppRunnable for returning users with consent, so the callback that launches
     * first can cancel the fallback.
     */
    public Handler launchHandler;
    public static final int ZERO=0;

    public CheckBox privacyCheckbox;



    @SuppressLint({"ObsoleteSdkInt", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the splash is started onto a task that already has activities, it closes at once
        // instead of rerunning the ad and consent flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        AppAnalyticsKt.logEvent(SplashActivity.this,"SPLASH_PAGE");


        if (Slave.hasPurchased(SplashActivity.this)){
            // Inside this branch hasPurchased was already true, so the flag passed below is always
            // false.
            boolean purchased = Slave.hasPurchased(this);
            // switches Calldorado's ads off for purchasers
            try {
                CalldoradoApplication.p(this).a.b().c("showAds", !purchased, true, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        launched = false;
        new Preference(this);
        privacyCheckbox = findViewById(app.pnd.adshandler.R.id.privacy_checkbox);
        ImageView imageView = (ImageView) findViewById(R.id.imageView);

        LinearLayout appNameLayout = (LinearLayout) findViewById(R.id.ll_app_name);

        gcmPreferences = new GCMPreferences(SplashActivity.this);
        Animation fadeInAnim = AnimationUtils.loadAnimation(SplashActivity.this, app.pnd.adshandler.R.anim.fade_in_splash);
        this.startLayout = (RelativeLayout) findViewById(R.id.layoutStart);
        this.animationView = (LottieAnimationView) findViewById(R.id.animation_view);

        fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        new ConsentRequestHandler(SplashActivity.this, new ConsentAppListener() {
            @Override
            public final void onConsentFinished() {
                final SplashActivity activity = SplashActivity.this;

                // Both outcomes call the same method, so a failed interstitial counts as finished
                // and cannot hold the user on the splash.
                AHandler.getInstance().cacheFullAd(activity, new OnCacheFullAdLoaded() {
                    @Override // engine.app.listener.OnCacheFullAdLoaded
                    public final void onCacheFullAd() {
                        openDashboardIfReady(activity);
                    }

                    @Override // engine.app.listener.OnCacheFullAdLoaded
                    public void onCacheFullAdFailed() {
                        openDashboardIfReady(activity);

                    }


                });

                LinearLayout adsbanner= (LinearLayout) findViewById(R.id.adsbanner);

                LinearLayoutBannerAdsContainer adsContainer = new LinearLayoutBannerAdsContainer(activity, activity);

                // Passing this activity as the listener routes the banner's result to
                // onBannerLoaded or onBannerFailed.
                View bannerView = AHandler.getInstance().getBannerView(activity,"SPLASH_ACTI_", SplashActivity.this);
                adsContainer.addView(bannerView);
                // Clears any earlier banner so the container holds exactly one ad view.
                adsbanner.removeAllViews();
                adsbanner.addView(adsContainer);

                // New users, or users missing either agreement, must see the start layout; the
                // timeout guarantees it appears within five seconds even if neither ad reports
                // back.
                if (gcmPreferences.isFirsttime() || !isEulaAndPrivacyAccepted()) {
                    // everything is loaded. Let's wait with the splash for X seconds or until an interstitial is loaded.
                    timeoutHandler = new Handler(Looper.getMainLooper());
                    timeoutHandler.postDelayed(showSplashRunnable, 5_000);
                }else{
                    // Returning users with consent never see the start layout; only the loading
                    // animation shows until launchApp runs.
                    startLayout.setVisibility(View.GONE);
                    animationView.setVisibility(View.VISIBLE);

                    // everything is loaded. Let's wait with the splash for X seconds or until an interstitial is loaded.
                    launchHandler = new Handler();
                    // A returning user with consent given is sent on after five seconds even if
                    // the ads never report back.
                    launchHandler.postDelayed(launchAppRunnable, 5_000);
                }

            }
        });

        startLayout.setOnClickListener(new MultiClickListener(SplashActivity.this, 19));


        // Posted before consent finishes, so a first-time user gets the start layout after five
        // seconds even if consent is slow.
        if (gcmPreferences.isFirsttime()) {
            timeoutHandler = new Handler(Looper.getMainLooper());
            timeoutHandler.postDelayed(showSplashRunnable, 5_000);

        }


        System.out.println("SplashActivityV3.run hi slave purches 010 "+Slave.hasPurchased(SplashActivity.this)+ " "+gcmPreferences.isFirsttime() +" "+isEulaAndPrivacyAccepted());

        // The terms layout is hidden only for a returning user who has accepted both agreements;
        // for example, a first-time user passes TRUE even with consent already given.
        Utils.showTermsLayout(this, (LinearLayout) findViewById(R.id.layout_tnc),!gcmPreferences.isFirsttime() && isEulaAndPrivacyAccepted()? Boolean.FALSE :Boolean.TRUE);


        new LoadApplications(SplashActivity.this).execute();

        Intent myIntent = new Intent(SplashActivity.this, MyAlarmReceiver.class);
        PendingIntent pendingIntent = null;
        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is given; older
        // versions use FLAG_UPDATE_CURRENT. The same request code 0 and receiver intent give an
        // equal PendingIntent each launch, so setting the alarm replaces the earlier one instead
        // of adding another.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            AppAnalyticsKt.logEvent(this, "SOFTWARE_ALARM_SET");
            if (Build.VERSION.SDK_INT >= 31){
                // Without permission to schedule exact alarms on API 31+, the inexact
                // setAndAllowWhileIdle is used, so the broadcast may come somewhat after the
                // one-day mark.
                if (alarmManager.canScheduleExactAlarms()){
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
                } else {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        }



    }
    /**
     * Interstitial-side half of the rendezvous with openDashboardThroughBannerLoaded. Example: a
     * first-time user's banner reports first, setting bannerLoaded with interstitialLoaded still
     * false, so nothing happens; when the interstitial then reports, both flags are true, the
     * start layout is shown and the timeout is cancelled.
     */
    public static void openDashboardIfReady(SplashActivity activity) {

        activity.interstitialLoaded = true;


        if (activity.gcmPreferences.isFirsttime() || !activity.isEulaAndPrivacyAccepted()) {
            if (activity.bannerLoaded) {
                activity.showStartLayout();
                try {
                    if (activity.timeoutHandler != null) {
                        activity.timeoutHandler.removeCallbacks(activity.showSplashRunnable);
                    }
                } catch (Exception e) {
                    System.out.println("exception splash 1 " + e);
                }
            }
        }


        // if banner is loaded and it's not first time.. open the dashboard..
        if (!activity.gcmPreferences.isFirsttime() && activity.isEulaAndPrivacyAccepted()) {
            if (activity.bannerLoaded) {
                try {
                    System.out.println("SplashActivity.openDashboardThroughBannerLoaded 002");
                    activity.launchApp();
                    try {
                        if (activity.launchHandler != null) {
                            activity.launchHandler.removeCallbacks(activity.launchAppRunnable);
                        }
                    } catch (Exception e) {
                        System.out.println("exception splash 1 $e");
                    }


                } catch (Exception e) {
                    System.out.println("exception splash 1 " + e);
                }
            }
        }

    }

    /**
     * Reads the consent map from the SDK each time it is called; true only when both the EULA and
     * the privacy-policy entries are true.
     */
    public boolean isEulaAndPrivacyAccepted() {
        HashMap consentMap = Calldorado.c(this);
        boolean eulaAccepted = (Boolean) consentMap.get(Calldorado.Condition.EULA);
        boolean privacyPolicyAccepted = (Boolean) consentMap.get(Calldorado.Condition.PRIVACY_POLICY);

        boolean callDoRadoConditions = eulaAccepted && privacyPolicyAccepted;

        System.out.println("SplashActivity.getCallDoRadoConditions "+callDoRadoConditions);
        return eulaAccepted && privacyPolicyAccepted;
    }
    public final Runnable launchAppRunnable = new Runnable() {
        @Override
        public void run() {
            launchApp();
        }
    };


    /**
     * Runs after five seconds and shows the start layout unless both ads are done and the user is
     * a returning one with consent; in the first-time case it always shows it.
     */
    public final Runnable showSplashRunnable = () -> {
        System.out.println("SplashActivity.openDashboardThroughBannerLoaded 0099");
        if (gcmPreferences.isFirsttime() || !interstitialLoaded || !bannerLoaded || !isEulaAndPrivacyAccepted()) {
            showStartLayout();
        }
    };

    @Override
    public void onBannerLoaded() {
        System.out.println("SplashActivity.openDashboardThroughBannerLoaded 001");
        // Posting to the main looper keeps the flag update and the view changes on the main
        // thread, whatever thread the ad library calls back on.
        new Handler(Looper.getMainLooper()).post(() -> openDashboardThroughBannerLoaded());
    }

    @Override
    public void onBannerFailed() {
        System.out.println("SplashActivity.openDashboardThroughBannerLoaded 001");
        new Handler(Looper.getMainLooper()).post(() -> openDashboardThroughBannerLoaded());
    }

    /**
     * Banner-side mirror of openDashboardIfReady: it sets bannerLoaded and acts only if the
     * interstitial has already reported, so whichever callback comes second shows the layout or
     * launches.
     */
    private void openDashboardThroughBannerLoaded() {
        bannerLoaded = true;
        if ((gcmPreferences.isFirsttime() || !isEulaAndPrivacyAccepted()) && interstitialLoaded) {
            showStartLayout();
            try {
                if (timeoutHandler != null) {
                    timeoutHandler.removeCallbacks(showSplashRunnable);
                }
            } catch (Exception e) {
                System.out.println("exception splash 1 " + e);
            }
        }

        if (!gcmPreferences.isFirsttime() && isEulaAndPrivacyAccepted() && interstitialLoaded) {
            launchApp();
            try {
                if (launchHandler != null) {
                    launchHandler.removeCallbacks(launchAppRunnable);
                }
            } catch (Exception e) {
                System.out.println("exception splash 1 $e" + e);
            }
        }
    }

    /**
     * Splits the installed packages into updated system apps and user-installed apps. The lists
     * are filled on a worker thread and stored in Preference on the main thread.
     */
    public static class LoadApplications extends AsyncTask<Void, Void, Void> {
        public final ArrayList userPackages;
        public final ArrayList updatedSystemPackages;
        public final Preference preference;
        /**
         * Weak reference, so a pending task does not keep a finished splash activity alive; if it
         * has been collected, both lists stay empty.
         */
        public final WeakReference activityRef;

        @Override
        protected Void doInBackground(Void[] paramArrayOfVoid) {
                SplashActivity context = (SplashActivity) this.activityRef.get();
                if (context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {

                        for (ApplicationInfo packageInfo : packageManager.getInstalledApplications(0)) {
                            // 128 is ApplicationInfo.FLAG_UPDATED_SYSTEM_APP and 1 is FLAG_SYSTEM.
                            // Updated system apps also carry FLAG_SYSTEM, so the 128 test must
                            // come first; system apps that were never updated go into neither
                            // list.
                            if ((packageInfo.flags & 128) != 0) {
                                this.updatedSystemPackages.add(packageInfo.packageName);
                            } else if ((packageInfo.flags & 1) != 0) {
                                System.out.println("LoadApplications.doInBackground");
                            } else {
                                this.userPackages.add(packageInfo.packageName);
                            }
                        }
                    }
                }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs even when the activity was gone, so the stored lists may then be empty.
            preference.setSystemApps(this.updatedSystemPackages);
            preference.setDownloadedApps(this.userPackages);
        }

        public LoadApplications(SplashActivity activity) {
            super();
            this.activityRef = new WeakReference(activity);
            this.userPackages = new ArrayList();
            this.updatedSystemPackages = new ArrayList();
            this.preference = new Preference(activity);
        }
    }




/**
 * Swaps the loading animation for the start layout; calling it more than once has the same effect
 * as calling it once.
 */
public void showStartLayout() {
    startLayout.setVisibility(View.VISIBLE);
    animationView.setVisibility(View.GONE);

}

    /**
     * Forwards the click_type and click_value extras from the intent that opened the splash when
     * both are present; otherwise, or if that start throws, it opens the target with only
     * full_ads_type set to "Launch".
     */
    public void startLaunchActivity(Class<?> targetActivityClass) {
        Intent intent=getIntent();
        String clickType=intent.getStringExtra("click_type");
        String clickValue=intent.getStringExtra("click_value");
        String pPackageName=intent.getStringExtra("PackageName");

        System.out.println("meenu 123 SplashActivityV3.appLaunch "+clickType+ " "+clickValue+" "+pPackageName);


        try {
            if (clickType != null && clickValue != null) {

                startActivityWithExtras(targetActivityClass, clickType, clickValue, pPackageName);
            } else {

                Intent launchIntent = new Intent(SplashActivity.this, targetActivityClass);
                Objects.requireNonNull(AppMapperConstant.getInstance());
                Objects.requireNonNull(AppMapperConstant.getInstance());
                startActivity(launchIntent.putExtra("full_ads_type", "Launch"));
            }
        } catch (Exception e) {

            Intent launchIntent = new Intent(SplashActivity.this, targetActivityClass);
            Objects.requireNonNull(AppMapperConstant.getInstance());
            Objects.requireNonNull(AppMapperConstant.getInstance());
            startActivity(launchIntent.putExtra("full_ads_type", "Launch"));
        }

    }

    /**
     * Choice of destination: users who have not skipped permissions go to AskPermissionActivity;
     * otherwise purchasers go to MainActivity and everyone else to TransLaunchFullAdsActivity.
     * finish removes the splash from the back stack.
     */
    public void launchApp() {
        if (!launched) {
            launched = true;

            if (!gcmPreferences.isSkipPermission()) {
                Log.d("TAG", "launchApp5442r525: ");
                startLaunchActivity(AskPermissionActivity.class);
            } else {
                Log.d("TAG", "launchApp5442rlaunchApp5442r525525: 0000");
                startLaunchActivity(Slave.hasPurchased(SplashActivity.this) ? MainActivity.class : TransLaunchFullAdsActivity.class);
            }
            finish();
        }
    }

    /**
     * Also copies fromCallRado from the incoming intent, defaulting to false; PackageName is
     * passed through even when null.
     */
    public void startActivityWithExtras(Class<?> targetActivityClass, String clickType, String clickValue, String packageName) {
        Intent launchIntent = new Intent(SplashActivity.this, targetActivityClass)
                .putExtra("click_type", clickType)
                .putExtra("click_value", clickValue)
                .putExtra("PackageName", packageName)
                .putExtra("fromCallRado", getIntent().getBooleanExtra("fromCallRado", false));
        Objects.requireNonNull(AppMapperConstant.getInstance());
        Objects.requireNonNull(AppMapperConstant.getInstance());
        startActivity(launchIntent.putExtra("full_ads_type", "Launch"));
    }


}

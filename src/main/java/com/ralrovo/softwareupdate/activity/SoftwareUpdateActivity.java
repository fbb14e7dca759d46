/*
 * Dashboard screen showing two tabs of fix and tentative updates taken from UpdateDataManager,
 * each tab label carrying its list size. onCreate handles a "click_value" extra to jump to another
 * screen, starts the in-app update check, builds the tabs and pager, and then either attaches the
 * pager adapter or opens the scan prompt when both lists are empty. refreshTabs rebuilds the
 * adapter and labels, and is reached from onActivityResult (request 74) and from the local
 * "custom-event-name" broadcast when it carries refreshList true. Two repeating alarms are set up:
 * a six-hour one from onCreate when enabled, and an interval-based one after storage permission is
 * granted. The broadcast receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.ralrovo.softwareupdate.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.launcherads.TransLaunchFullAdsActivity;
import com.ralrovo.softwareupdate.receiver.MyAlarmReceiver;
import com.ralrovo.softwareupdate.wastatus.AlarmManagerBroadCastReceiver;
import com.ralrovo.softwareupdate.wastatus.WaStatusActivity;

import app.core.main.adapter.UpdatePagerAdapter;
import app.core.main.analytics.AnalyticsHelper;
import app.core.main.base.BaseActivity;
import app.core.main.data.UpdateDataManager;
import app.core.main.prefs.UpdateIntervalPreference;
import app.core.main.util.KeyboardUtils;

import adsdk.core.ads.AdManager;
import adsdk.core.listener.UpdateCallback;
import adsdk.core.update.InAppUpdateManager;

import java.util.ArrayList;

public class SoftwareUpdateActivity extends BaseActivity implements UpdateCallback {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public UpdatePagerAdapter pagerAdapter;
    public UpdateDataManager updateManager;
    /**
     * Replaced in onCreate and refreshTabs by whatever updateManager returns, so after onCreate
     * these may be null.
     */
    public ArrayList<String> fixUpdates;
    public ArrayList<String> tentativeUpdates;
    /**
     * Holds the refreshList flag from the most recent local broadcast.
     */
    public boolean refreshRequested;
    public InAppUpdateManager updateStatusHelper;

    /**
     * Together with alarmIntent, this is set once by scheduleAlarm; while either is non-null,
     * later scheduleAlarm calls on this instance do nothing.
     */
    public AlarmManager alarmManager;
    public PendingIntent alarmIntent;
    public UpdateIntervalPreference updateIntervalSetting;


    @Override
    public void onUpdateSuccess() {

    }

    @Override
    public void onUpdateFailure() {
        // Reached directly from onActivityResult when request 530 ends without RESULT_OK, after
        // the pending update is cancelled.
        AdManager.getInstance().showUpdatePrompt(this);
    }


    /**
     * Schedules the repeating broadcast only on the first call per activity instance, because it
     * fills both fields it checks; a later call with a different interval is ignored. The first
     * delivery is 60000 ms (1000 * 60) after now on the elapsed-realtime clock, then every
     * interval ms, without waking the device.
     */
    public final void scheduleAlarm(long interval) {
        if (alarmManager == null && alarmIntent == null) {
            Intent intent = new Intent(SoftwareUpdateActivity.this, AlarmManagerBroadCastReceiver.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            alarmIntent = PendingIntent.getBroadcast(SoftwareUpdateActivity.this, 0, intent, 0);
            alarmManager = (AlarmManager) (this.getSystemService(Context.ALARM_SERVICE));

            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000 * 60, interval, alarmIntent);

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result for request 530 cancels the pending update through the helper before
        // the failure prompt is shown.
        if (requestCode == 530 && resultCode != Activity.RESULT_OK) {
            updateStatusHelper.cancelUpdate();
            onUpdateFailure();
        }

        // Tabs are rebuilt only for RESULT_OK with either extra present; null data or neither
        // extra leaves the tabs unchanged.
        if (requestCode == 74 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("isUninstalled")) {
                refreshTabs();
            } else if (data != null && data.hasExtra("isFromUpdate")) {
                refreshTabs();

            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the second page, back returns to the first page instead of leaving. On the first page
        // the adapter is asked first, and only when it returns false are the exit prompt and the
        // full-screen ad screen (type "Exit") started.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else
            if (!pagerAdapter.handleBackPressed()) {
                AdManager.getInstance().showExitPrompt(this);

                AdManager.getInstance().showFullAdsActivity(this, TransLaunchFullAdsActivity.class, "full_ads_type", "Exit");
            }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActivity(this);
        setContentView(R.layout.activity_softwareupdate);

        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getStringExtra("click_value");
            if (action != null && !action.equalsIgnoreCase("")) {
                // The status screen opens only when permission is already held; otherwise the
                // result arrives in onRequestPermissionsResult, which opens it on grant.
                if (action.equalsIgnoreCase("wa_status")) {
                    if (isPermissionGranted())
                        startActivity(new Intent(getApplicationContext(), WaStatusActivity.class));
                    else {
                        requestPermission();
                    }
                }
                if (action.equalsIgnoreCase("DL_Setting")) {
                    startActivity(new Intent(getApplicationContext(), SettingActivity.class));
                }
            }
        }

        // Created before the views so that onResume, which runs after onCreate, finds a helper to
        // resume.
        updateStatusHelper = new InAppUpdateManager(this);
        updateStatusHelper.checkForUpdate(this);
        updateIntervalSetting = new UpdateIntervalPreference(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.setTitleTextColor(Color.WHITE);
        updateManager = new UpdateDataManager(this);
        fixUpdates = new ArrayList<>();
        tentativeUpdates = new ArrayList<>();

        tabLayout = findViewById(R.id.tab_layout);
        // Exactly two tabs are added: index 0 is the fix list and index 1 the tentative list. The
        // label code and refreshTabs call getTabAt(0) and getTabAt(1) and rely on both existing.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = findViewById(R.id.pager);

        // Listeners in both directions keep the tabs and pager in step: swiping moves the tab
        // indicator, and selecting a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0)
                    AnalyticsHelper.logEvent(SoftwareUpdateActivity.this, "SU_FIX_PAGE");
                else
                    AnalyticsHelper.logEvent(SoftwareUpdateActivity.this, "SU_TENTAIVE_PAGE");
                KeyboardUtils.hideKeyboard(SoftwareUpdateActivity.this, tabLayout.getWindowToken());
                // Every tab selection, including the select() call below, asks AdManager to show a
                // full-screen ad.
                AdManager.getInstance().showFullAds(SoftwareUpdateActivity.this, false);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        pagerAdapter = new UpdatePagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());


        fixUpdates = updateManager.getFixUpdates();
        tentativeUpdates = updateManager.getTentativeUpdates();

        // A null list counts as zero. For example, 3 fix updates and a null tentative list give
        // labels ending "(3)" and "(0)". The adapter is attached only in this branch; otherwise
        // the pager stays empty until refreshTabs runs, and the scan prompt opens with isFirst
        // true.
        if ((fixUpdates != null && fixUpdates.size() > 0) || (tentativeUpdates != null && tentativeUpdates.size() > 0)) {
            int fixCount = fixUpdates != null ? fixUpdates.size() : 0;
            int tentativeCount = tentativeUpdates != null ? tentativeUpdates.size() : 0;
            System.out.println("SoftwareUpdateActivity.onResume " + fixCount + " " + tentativeCount);
            tabLayout.getTabAt(0).setText(getString(R.string.fix_update) + "(" + fixCount + ")");
            tabLayout.getTabAt(1).setText(getString(R.string.tenative_update) + "(" + tentativeCount + ")");
            tabLayout.getTabAt(0).select();

            viewPager.setAdapter(pagerAdapter);
        } else {
            startActivity(new Intent(this, ScanPromptActivityNew.class).putExtra("isFirst", true));
        }

        findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SoftwareUpdateActivity.this, SettingActivity.class));
            }
        });

        // Same permission gate as the "wa_status" click value, with an analytics event and a
        // full-screen ad on success.
        findViewById(R.id.wa_status).setOnClickListener(view -> {
            AnalyticsHelper.logEvent(SoftwareUpdateActivity.this, "Dashboard_WA");
            if (isPermissionGranted()) {
                startActivity(new Intent(SoftwareUpdateActivity.this, WaStatusActivity.class));
                AdManager.getInstance().showFullAds(SoftwareUpdateActivity.this, false);
            } else requestPermission();
        });


        findViewById(R.id.menu).setOnClickListener(view -> {
            AnalyticsHelper.logEvent(SoftwareUpdateActivity.this, "Dashboard_More");
            startActivity(new Intent(SoftwareUpdateActivity.this, MoreActivity.class));
            AdManager.getInstance().showFullAds(SoftwareUpdateActivity.this, false);


        });

        findViewById(R.id.reload).setOnClickListener(view -> {
            AnalyticsHelper.logEvent(SoftwareUpdateActivity.this, "Dashboard_Refresh");
            // Refresh reopens the scan prompt without the isFirst extra.
            startActivity(new Intent(SoftwareUpdateActivity.this, ScanPromptActivityNew.class));
            AdManager.getInstance().showFullAds(SoftwareUpdateActivity.this, false);

        });

        ((LinearLayout) findViewById(R.id.adsbanner)).addView(getBannerAd());
        // The six-hour alarm is set up only when updateManager reports alarms enabled.
        if (updateManager.isAlarmEnabled()) {
            scheduleDailyAlarm();
        }

        // This registration is paired with the unregister in onDestroy; dropping either side would
        // leak the receiver or unregister one that was never added.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("custom-event-name"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);

    }

    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as false, so a broadcast without refreshList only clears
            // refreshRequested and leaves the tabs unchanged.
            boolean refreshList = intent.getBooleanExtra("refreshList", false);
            System.out.println("12345 got the message for dashboardRefresh " + refreshList);
            refreshRequested = refreshList;
            if (refreshRequested) {
                refreshTabs();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; an empty result array counts as denied.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // The update alarm is scheduled before the status screen opens, so granting permission
            // both starts periodic checks and shows the screen.
            scheduleUpdateAlarm();
            startActivity(new Intent(SoftwareUpdateActivity.this, WaStatusActivity.class));
        } else {
            showMessage("Permission is must");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (updateStatusHelper != null)
            updateStatusHelper.resumeUpdate();
    }

    /**
     * Always installs a fresh two-page adapter, so the pages are rebuilt even when the lists are
     * null. The labels and fields change only when both lists are non-null; each list is fetched
     * twice, once for the check and once for the assignment.
     */
    public final void refreshTabs() {
        UpdatePagerAdapter adapter = new UpdatePagerAdapter
                (getSupportFragmentManager(), 2);
        viewPager.setAdapter(adapter);
        if (updateManager.getTentativeUpdates() != null && updateManager.getFixUpdates() != null) {
            fixUpdates = updateManager.getFixUpdates();
            tentativeUpdates = updateManager.getTentativeUpdates();

            tabLayout.getTabAt(0).setText(getString(R.string.fix_update) + "(" + fixUpdates.size() + ")");
            tabLayout.getTabAt(1).setText(getString(R.string.tenative_update) + "(" + tentativeUpdates.size() + ")");
        }

    }


    /**
     * A getBroadcast lookup with FLAG_NO_CREATE returns null when no matching PendingIntent
     * exists, which serves as the "already scheduled" test. When none exists, the alarm first
     * fires 21600000 ms (6 hours) from now on the wall clock and then every 6 hours, without
     * waking the device.
     */
    public final void scheduleDailyAlarm() {

        Intent intent = new Intent(this, MyAlarmReceiver.class);
        boolean alarmUp = (PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_NO_CREATE) != null);
        System.out.println("SplashActivityV3.setAlarm " + alarmUp);
        if (!alarmUp) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + 21600000L, 21600000L, pendingIntent);
        }


    }

    /**
     * Maps the preference value 0, 1, 2 or 3 to 3, 6, 12 or 24 hours. For example, 1 gives 1000 *
     * 3600 * 6 = 21,600,000 ms, and the largest, 24 hours, is 86,400,000, which fits in an int.
     * Any other value schedules nothing.
     */
    public void scheduleUpdateAlarm() {

        if (updateIntervalSetting.getUpdateInterval() == 0)
            scheduleAlarm(1000 * 3600 * 3);
        else if (updateIntervalSetting.getUpdateInterval() == 1)
            scheduleAlarm(1000 * 3600 * 6);
        else if (updateIntervalSetting.getUpdateInterval() == 2)
            scheduleAlarm(1000 * 3600 * 12);
        else if (updateIntervalSetting.getUpdateInterval() == 3)
            scheduleAlarm(1000 * 3600 * 24);

    }

}

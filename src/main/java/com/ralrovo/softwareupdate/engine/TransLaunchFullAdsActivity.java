/*
 * Runs a transparent screen at app launch that may first show the in-app purchase page and then
 * decides whether to show a full-screen ad. onCreate reads the "full_ads_type" extra. For users
 * who have not purchased, it opens BillingListActivityNew through billingLauncher while a
 * persisted counter in GCMPreferences allows it. The launcher's result, or onCreate itself when
 * billing is skipped, then calls showLaunchAds. That method picks an ad from the current launch
 * count and the Slave settings; when the user has purchased or is offline, it goes to MainActivity
 * for the "Launch" type and closes.
 */
package com.ralrovo.softwareupdate.engine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.pnd.adshandler.R;

import com.ralrovo.softwareupdate.base.BaseActivity;
import com.ralrovo.softwareupdate.ui.activities.MainActivity;

import engine.app.PrintLog;
import engine.app.adshandler.AHandler;
import engine.app.fcm.GCMPreferences;
import engine.app.inapp.BillingListActivityNew;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.LaunchNonRepeatCount;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.util.ArrayList;

import unnamed.CallbackDispatcher;

public class TransLaunchFullAdsActivity extends BaseActivity {
    public GCMPreferences preferences;
    public static final int REQUEST_CODE = 0;
    public String fullAdsType;
    public AppMapperConstant appMapper;

    // Continues with the launch ads however the billing page returns
    public final ActivityResultLauncher<Intent> billingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                showLaunchAds();
            }
    );

    @Override
    public void onBackPressed() {
        if ("Launch"
                .equalsIgnoreCase(fullAdsType)) {
            openMainActivity();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_full_ads_activity);

        appMapper = AppMapperConstant.getInstance();
        if (preferences == null) {
            preferences = new GCMPreferences(this);
        }
        Intent intent = getIntent();
        if(intent!=null && appMapper!=null){
            fullAdsType = intent
                    .getStringExtra("full_ads_type");
        }

        if (fullAdsType == null || appMapper == null) {
            finish();
        }

        // A separate GCMPreferences instance holds the persisted count of billing pages shown
        // after the splash.
        GCMPreferences gcmPreferences = new GCMPreferences(this);
        int afterSplashCount = gcmPreferences.getAfterSplashCount();

        if (!Slave.hasPurchased(this))
        {
            boolean showBilling = false;
            try {
                Log.d("AHandler", "NewEngine "+"After Splash Inapp  " +""+Slave.INAPP_SHOW_COUNT+" show after  "+ Slave.INAPP_SHOW_AFTER_LAUNCH+"  "+ DataHubConstant.APP_LAUNCH_COUNT+"  "+ afterSplashCount+"  "+ Slave.INAPP_SHOW_AFTER_LAUNCH+"  ");

                // Billing is offered only when the show count is positive, this launch has reached
                // the configured first launch, the user has not opted out, and fewer pages have
                // been shown than allowed. For example, count "2", after-launch "3", launch 4 and
                // afterSplashCount 1 give a page and store 2, so the next launch stops at 2 < 2.
                // An empty, null or non-numeric setting throws, is caught below, and leaves
                // showBilling false, so only the ads run.
                if (!Slave.INAPP_SHOW_COUNT.isEmpty() && Integer.parseInt(Slave.INAPP_SHOW_COUNT)>0 &&
                        DataHubConstant.APP_LAUNCH_COUNT >= Integer.parseInt(Slave.INAPP_SHOW_AFTER_LAUNCH) &&
                        !gcmPreferences.isDoNotShow().equals("true") &&
                        afterSplashCount < (Integer.parseInt(Slave.INAPP_SHOW_COUNT))) {

                    // The counter is saved before the page opens, so the showing counts even if
                    // the user leaves the billing page at once.
                    afterSplashCount++;
                    gcmPreferences.setAfterSplashCount(afterSplashCount);
                    showBilling = true;
                }
            } catch (Exception e) {
                Log.d("AHandler", "NewEngine "+"After Splash Inapp  " +""+e.getMessage());
            }

            if (showBilling) {
                Intent billingListIntent = new Intent(TransLaunchFullAdsActivity.this, BillingListActivityNew.class);
                billingListIntent.putExtra("FromSplash", "true");
                billingListIntent.putExtra("Billing_PageId", "TransLaunch");
                billingLauncher.launch(billingListIntent);
                // The launch ads now wait for billingLauncher's callback.
                return;
            }
        }
        showLaunchAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();  // Always call the superclass
    }

    public void showLaunchAds() {
        if (!Slave.hasPurchased(this) && Utils.isNetworkConnected(this)) {
            if ("Launch"
                    .equalsIgnoreCase(fullAdsType)) {
                AHandler handler = AHandler.getInstance();
                CallbackDispatcher callback = new CallbackDispatcher(this, 29);
                PrintLog.print("handle launch trans prompt full ads  " + DataHubConstant.APP_LAUNCH_COUNT + " "
                        + Slave.LAUNCH_REPEAT_FULL_ADS);
                new GCMPreferences(this).setTransLaunchName(getClass().getName());

                // Show a full ad on a configured launch count, or on every n-th launch
                ArrayList<LaunchNonRepeatCount> nonRepeatList = Slave.LAUNCH_NON_REPEAT_COUNT;
                // Non-repeat counts are checked first, and the first entry equal to the launch
                // count shows an ad and returns, skipping the repeat rule; for example, entries 1
                // and 5 on launch 5 show an ad here.
                if (nonRepeatList != null && nonRepeatList.size() > 0) {
                    for (int i = 0; i < Slave.LAUNCH_NON_REPEAT_COUNT.size(); i++) {
                        int launchCount = Utils.toInt(Slave.LAUNCH_NON_REPEAT_COUNT.get(i).launch_full);
                        PrintLog.print("handle launch trans fullads  " + DataHubConstant.APP_LAUNCH_COUNT + " " + launchCount);
                        if (DataHubConstant.APP_LAUNCH_COUNT == launchCount) {
                            PrintLog.print("handle launch trans fullads non repeat..");
                            handler.showFullAds(this, callback);
                            return;
                        }
                    }
                }
                PrintLog.print("handle launch trans prompt repease " + DataHubConstant.APP_LAUNCH_COUNT + " "
                        + Slave.LAUNCH_REPEAT_FULL_ADS);
                String repeatFullAds = Slave.LAUNCH_REPEAT_FULL_ADS;
                // The zero check runs before the modulo, so a repeat value of 0 never divides;
                // with "3", launches 3, 6 and 9 get an ad and launch 7 falls to the else branch.
                if (repeatFullAds != null && !repeatFullAds.equalsIgnoreCase("")
                        && Utils.toInt(Slave.LAUNCH_REPEAT_FULL_ADS) != 0
                        && DataHubConstant.APP_LAUNCH_COUNT % Utils.toInt(Slave.LAUNCH_REPEAT_FULL_ADS) == 0) {
                    PrintLog.print("handle launch trans fullads repeat..");
                    handler.showFullAds(this, callback);
                } else {
                    // With no ad due, the callback is closed directly instead of through
                    // showFullAds.
                    callback.onAdClosed();
                }
            }
        } else {
            // Purchased users and offline devices see no ad; only the "Launch" type moves on to
            // MainActivity before this screen closes.
            if ("Launch"
                    .equalsIgnoreCase(fullAdsType)) {
                openMainActivity();
            }
            finish();
        }
    }

    /**
     * Builds MainActivity's intent from this activity's own extras: the click extras, PackageName
     * and fromCallRado pass on only when both click_type and click_value are present.
     */
    public void openMainActivity() {

        Intent inn = getIntent();
        String clickType = inn.getStringExtra("click_type");
        String clickValue = inn.getStringExtra("click_value");
        String packageName = inn.getStringExtra("PackageName");
        try {
            if (clickType != null && clickValue != null) {
                startActivity(new Intent(this, MainActivity.class).putExtra(
                                "click_type", clickType).putExtra("click_value",
                                clickValue).putExtra("PackageName", packageName)
                        .putExtra("fromCallRado", inn.getBooleanExtra("fromCallRado", false)));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        } catch (Exception e) {
            // If starting with the forwarded extras throws, MainActivity is started again without
            // them.
            startActivity(new Intent(this, MainActivity.class));
        }

    }

}

/*
 * Settings screen for update notifications that loads stored preferences into a notification
 * switch, five interval radio buttons and a Wi-Fi-only versus mobile-and-Wi-Fi choice, then writes
 * each user tap back through AppPreferences. The switch shows or hides the interval group and
 * re-checks the saved interval. Each interval button stores a pair: an index from 0 to 4 and a
 * length in milliseconds. Every radio tap also logs an analytics event. onStop re-applies the
 * stored index to the buttons and prints the stored values.
 */
package com.ralrovo.softwareupdate.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.ralrovo.softwareupdate.R;

import core.update.common.analytics.AnalyticsHelper;
import core.update.common.base.BaseActivity;
import core.update.common.prefs.AppPreferences;

public class SettingActivity extends BaseActivity {

    public AppPreferences prefs;
    public RadioGroup radioGroup;
    public RadioButton dailyRadio, twoDaysRadio, fiveDaysRadio, fifteenDaysRadio, monthlyRadio;
    /**
     * Holds the last interval index read from prefs; clicks write prefs directly and never update
     * this field.
     */
    public int selectedRadio ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(SettingActivity.this);
        setContentView(R.layout.activity_setting);
        ((LinearLayout) findViewById(R.id.adsbanner)).addView(getBannerAd());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        toolbar.setTitle(R.string.settings);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow is enabled only when a bar exists;
        // its tap is handled by the home branch in onOptionsItemSelected.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs = new AppPreferences(this);
        SwitchCompat switch1 = findViewById(R.id.toggleButton);
        dailyRadio = findViewById(R.id.radioButton1);
        twoDaysRadio = findViewById(R.id.radioButton);
        fiveDaysRadio = findViewById(R.id.radioButton2);
        fifteenDaysRadio = findViewById(R.id.radioButton3);
        monthlyRadio = findViewById(R.id.radioButton4);
        radioGroup = findViewById(R.id.radioGroup);

        // When notifications are off, the group keeps its layout visibility and no interval button
        // is checked here.
        boolean preference_on = prefs.isNotificationEnabled();
        if(preference_on){
            radioGroup.setVisibility(View.VISIBLE);
            selectedRadio = prefs.getIntervalIndex();
            System.out.println("SettingActivity here is RadioButton " + selectedRadio);

            // Index 0 is daily, 1 two days, 2 five days, 3 fifteen days and 4 monthly; any other
            // stored value leaves every interval button unchecked.
            if(selectedRadio==0){
                dailyRadio.setChecked(true);
            }
            else if(selectedRadio==1){
                twoDaysRadio.setChecked(true);
            }
            else if(selectedRadio==2){
                fiveDaysRadio.setChecked(true);
            }
            else if(selectedRadio==3){
                fifteenDaysRadio.setChecked(true);
            }
            else if(selectedRadio==4){
                monthlyRadio.setChecked(true);
            }
        }

        RadioButton wifi = findViewById(R.id.onlyWifi);
        RadioButton both = findViewById(R.id.both);
        // Exactly one network button starts checked, so the group always reflects the stored flag.
        if(prefs.isWifiOnly()){
            wifi.setChecked(true);
        }else {
            both.setChecked(true);
        }

        // The switch is set before its listener is attached at the next step, so restoring the
        // saved state does not fire the listener or rewrite prefs.
        switch1.setChecked(preference_on);
        System.out.println("SettingActivity here is preference value " + preference_on);

        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    // The toggle is enabled
                    prefs.setNotificationEnabled(true);
                    radioGroup.setVisibility(View.VISIBLE);
                    // Disabling keeps the stored index, so turning notifications back on restores
                    // the previous interval choice.
                    selectedRadio = prefs.getIntervalIndex();
                    System.out.println("SettingActivity here is RadioButton " + selectedRadio);
                    if(selectedRadio==0){
                        dailyRadio.setChecked(true);
                    }
                    else if(selectedRadio==1){
                        twoDaysRadio.setChecked(true);
                    }
                    else if(selectedRadio==2){
                        fiveDaysRadio.setChecked(true);
                    }
                    else if(selectedRadio==3){
                        fifteenDaysRadio.setChecked(true);
                    }
                    else if(selectedRadio==4){
                        monthlyRadio.setChecked(true);
                    }
                    System.out.println("Notification Services Start");
                } else {
                    // The toggle is disabled
                    prefs.setNotificationEnabled(false);
                    // GONE hides the group and frees its space without clearing the saved interval
                    // index or length.
                    radioGroup.setVisibility(View.GONE);
                    System.out.println("Notification Services Stop");
                }
            }
        });
        // These are click listeners, not group change listeners, so the setChecked calls in
        // onCreate, the switch handler and onStop never write prefs; only user taps do.
        dailyRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.logEvent(SettingActivity.this,"RADIO_DAILY ");
                prefs.setIntervalIndex(0);
                // 60 * 60 * 24000L gives 86,400,000 ms, one day, and the index written above must
                // match this length.
                prefs.setNotificationInterval(60 * 60 * 24000L);
            }
        });
        twoDaysRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.logEvent(SettingActivity.this,"RADIO_2_DAYS");
                prefs.setIntervalIndex(1);
                prefs.setNotificationInterval(2 * 60 * 60 * 24000L);
            }
        });
        fiveDaysRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.logEvent(SettingActivity.this,"RADIO_5_DAYS ");
                prefs.setIntervalIndex(2);
                prefs.setNotificationInterval(5 * 60 * 60 * 24000L);
            }
        });
        fifteenDaysRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.logEvent(SettingActivity.this,"RADIO_15_DAYS");
                prefs.setIntervalIndex(3);
                prefs.setNotificationInterval(15 * 60 * 60 * 24000L);
            }
        });
        monthlyRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.logEvent(SettingActivity.this,"RADIO_MONTHLY");
                prefs.setIntervalIndex(4);
                // The long literal matters here: 30 * 60 * 60 is 108,000, and 108,000 * 24000 is
                // 2,592,000,000, which is above the int maximum of 2,147,483,647 and would
                // overflow without long arithmetic.
                prefs.setNotificationInterval(30 * 60 * 60 * 24000L);
            }
        });
        wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.logEvent(SettingActivity.this,"RADIO_WIFI");
                // Only the boolean flag is stored; both buttons share one group, so checking one
                // unchecks the other.
                prefs.setWifiOnly(true);
            }
        });
        both.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.logEvent(SettingActivity.this,"RADIO_BOTH_MOBILE_WIFI");
                prefs.setWifiOnly(false);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Re-reads the stored index and checks the matching button; inside the RadioGroup this
        // unchecks the others, and no click listener fires.
        selectedRadio = prefs.getIntervalIndex();

        if(selectedRadio==0){
            dailyRadio.setChecked(true);
        }
        else if(selectedRadio==1){
            twoDaysRadio.setChecked(true);
        }
        else if(selectedRadio==2){
            fiveDaysRadio.setChecked(true);
        }
        else if(selectedRadio==3){
            fifteenDaysRadio.setChecked(true);
        }
        else if(selectedRadio==4){
            monthlyRadio.setChecked(true);
        }
        CharSequence fiveDaysChecked = fiveDaysRadio.getText();
        System.out.println("SettingActivity here is charsequence onStop " + fiveDaysChecked);

        // Both stored values are read back only for console output.
        long values = prefs.getNotificationInterval();
        int radioButton = prefs.getIntervalIndex();
        System.out.println("notification preference value "+ values  + " radioButton value " + radioButton);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id comes from the toolbar up arrow enabled in onCreate; finishing closes this
        // screen, and any other item goes to the superclass.
        if(id==android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

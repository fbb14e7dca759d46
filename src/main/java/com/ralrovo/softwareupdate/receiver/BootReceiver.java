/*
 * On any broadcast it receives, without checking the action, it reads the stored check interval
 * only to log it and asks UpdateUtils to schedule the update alarm.
 */
package com.ralrovo.softwareupdate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrovo.softwareupdate.utils.Preference;
import com.ralrovo.softwareupdate.utils.UpdateUtils;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        Preference preference = new Preference(context);
        long checkInterval = preference.getCheckInterval();
        System.out.println("BootReceiver.onReceive " + checkInterval);

        UpdateUtils.scheduleUpdateAlarm(context);
    }
}

/*
 * On a phone-state broadcast, builds a new AftercallCustomView and reads a stored boolean under
 * the config lock; when it is true the view goes into application.j, otherwise that field is set
 * to null.
 */
package com.ralrovo.softwareupdate.cdo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

public class SetupFragmentReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With a null context or action nothing happens, and any action other than PHONE_STATE is
        // ignored.
        if (context != null && intent.getAction() != null) {
            if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {

                AftercallCustomView moreAppsCustomView =
                        new AftercallCustomView(context);
                String cdoVersion = Calldorado.a;
                CalldoradoApplication application = CalldoradoApplication.p(context);
                Configs configs = application.a;
                boolean isNativeAdOn;
                // Read the stored flag while holding the config lock
                synchronized (configs.b) {
                    // The default of true means a missing preference still leads to the view being
                    // assigned.
                    isNativeAdOn = configs.a.getSharedPreferences("cdo_config_stats", 0).getBoolean("nativeActionString", true);
                }


                if (isNativeAdOn) {
                    application.j = moreAppsCustomView;
                } else {
                    application.j = null;
                }
            }
        }
    }

}

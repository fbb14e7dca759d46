/*
 * Handles the user accepting the terms on the settings screen and the result of a permission
 * request. Accepting switches on the missed, completed, no-answer and unknown-caller settings. It
 * then records EULA and privacy acceptance in the config, the Calldorado condition map and the
 * optin_prefs preferences, and asks for any missing runtime permissions. The result callback syncs
 * the location switch with the coarse-location grant and may show a toast. Both paths read and
 * write the views and view model of the SettingsActivity given at construction.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.util.PermissionsUtil;

import java.util.HashMap;
import java.util.Iterator;

public final class EulaAcceptListener implements TermsAcceptListener, ActivityResultCallback {
    public final SettingsActivity activity;

    public EulaAcceptListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void acceptTerms() {
        SettingsActivity settingsActivity = this.activity;
        settingsActivity.N0.setChecked(true);
        // Every setting model gets its flags updated with a new SettingFlag(0) before the view
        // model toggles are set.
        Iterator iterator = settingsActivity.t.settingModels.iterator();
        while (iterator.hasNext()) {
            ((SettingModel) iterator.next()).flagList.update(new SettingFlag(0));
        }
        SettingsViewModel settingsViewModel = settingsActivity.t;
        settingsViewModel.setMissedCallEnabled(true);
        settingsViewModel.setCompletedCallEnabled(true);
        settingsViewModel.setNoAnswerEnabled(true);
        settingsViewModel.setUnknownCallerEnabled(true);
        PermissionsUtil.a(settingsActivity, true);
        Configs configs = CalldoradoApplication.p(settingsActivity).a;
        configs.f().d("acceptedConditions", "eula,privacy", true, true);
        com.calldorado.configs.Tg7 config = configs.f();
        config.x = true;
        // Persists first_time_dialog_shown as TRUE, next to the acceptedConditions entry written
        // just above.
        config.d("first_time_dialog_shown", Boolean.TRUE, true, false);
        HashMap hashMap = new HashMap();
        hashMap.put(Calldorado.Condition.EULA, Boolean.TRUE);
        hashMap.put(Calldorado.Condition.PRIVACY_POLICY, Boolean.TRUE);
        Calldorado.a(settingsActivity, hashMap);
        String[] strArr = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_CONTACTS", "android.permission.ACCESS_COARSE_LOCATION"};
        // The loop stops at the first permission not granted, requests the whole array with code
        // 58, and breaks, so at most one request is made. If all three are already granted,
        // nothing is requested.
        for (int i = 0; i < 3; i++) {
            String str = strArr[i];
            if (ContextCompat.checkSelfPermission(settingsActivity, str) != 0) {
                ActivityCompat.requestPermissions(settingsActivity, strArr, 58);
                break;
            }
        }
        settingsActivity.I();
        settingsActivity.K();
        SharedPreferences sharedPreferences = settingsActivity.getSharedPreferences("optin_prefs", 0);
        // Two separate synchronous commits store the EULA and privacy-policy flags in optin_prefs.
        sharedPreferences.edit().putBoolean("optin_eula_accepted", true).commit();
        sharedPreferences.edit().putBoolean("optin_pp_accepted", true).commit();
    }

    @Override
    public void onActivityResult(Object result) {
        String str;
        SettingsActivity settingsActivity = this.activity;
        // This H value is read before the permission checks and compared below with the
        // fine-location result to choose the message.
        boolean wasLimited = settingsActivity.s.g().H;
        int fineLocationMissing = 0;
        // Only coarse location drives the switch. When it is granted, K0 is also hidden, since 8
        // is View.GONE.
        if (!AdvancedPermissionManager.isPermissionGranted(settingsActivity, "android.permission.ACCESS_COARSE_LOCATION")) {
            settingsActivity.T0.setChecked(false);
        } else {
            settingsActivity.T0.setChecked(true);
            settingsActivity.K0.setVisibility(8);
        }
        if (!AdvancedPermissionManager.isPermissionGranted(settingsActivity, "android.permission.ACCESS_FINE_LOCATION")) {
            fineLocationMissing = 1;
        }
        // A message is chosen only when H is true and fine location is missing, or H is false and
        // it is granted; the other two combinations leave str empty and show no toast. For
        // example, H true with fine location denied gives the limited message.
        if (wasLimited && fineLocationMissing != 0) {
            CallInfoStrings.getStrings(settingsActivity);
            str = "Use of your sensitive data has been limited";
        } else if (!wasLimited && fineLocationMissing == 0) {
            CallInfoStrings.getStrings(settingsActivity);
            str = "Use of your sensitive data has been enabled";
        } else {
            str = "";
        }
        if (!str.isEmpty()) {
            Toast.makeText(settingsActivity, str, 1).show();
        }
    }
}

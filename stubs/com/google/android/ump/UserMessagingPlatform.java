// Stand-in for Google's User Messaging Platform (not served by the registry): written from the engine's calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent state is kept in this stand-in's own preferences. Every update answers with
 * {@link #regionConsentStatus}: NOT_REQUIRED unless a test sets REQUIRED. No form can be shown
 * here, so a required form ends with a FormError and leaves consent REQUIRED.
 */
public class UserMessagingPlatform {
    public static int regionConsentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;

    public static ConsentInformation getConsentInformation(Context context) {
        return new Info(context.getApplicationContext().getSharedPreferences("ump_stub", Context.MODE_PRIVATE));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        FormError error = info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
                ? new FormError(1, "No consent form is available.") : null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
    }

    static final class Info implements ConsentInformation {
        private final SharedPreferences prefs;

        Info(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
            int status = regionConsentStatus;
            if (status == ConsentStatus.REQUIRED && getConsentStatus() == ConsentStatus.OBTAINED) {
                status = ConsentStatus.OBTAINED;
            }
            prefs.edit().putInt("status", status).apply();
            new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt("status", ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return getConsentStatus() == ConsentStatus.REQUIRED;
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }
    }
}

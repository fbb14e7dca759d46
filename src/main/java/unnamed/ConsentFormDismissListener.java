/*
 * Handles the close of the consent form shown by UserMessagingPlatform. It logs any form error and
 * the handler's current consent status, form availability and ad permission, records an analytics
 * event, and then calls onConsentFinished.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import engine.app.analytics.AppAnalyticsKt;
import engine.app.gdpr.ConsentAppListener;
import engine.app.gdpr.ConsentRequestHandler;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentRequestHandler consentHandler;
    public final Activity activity;
    public final ConsentAppListener appListener;

    public ConsentFormDismissListener(ConsentRequestHandler consentHandler2, Activity activity2, ConsentAppListener consentAppListener) {
        this.consentHandler = consentHandler2;
        this.activity = activity2;
        this.appListener = consentAppListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentRequestHandler consentHandler = this.consentHandler;
        Activity activity = this.activity;
        // A null error means the form closed without failure, so only the error log and event are
        // skipped; the error event name carries the raw error message.
        if (formError != null) {
            Log.d("ConsentRequestHandler", "loadAndShowError: " + formError.getErrorCode() + " " + formError.getMessage());
            AppAnalyticsKt.logEvent(activity, "FIREBASE_CONSENT_ERROR_" + formError.getMessage());
        }
        ConsentInformation consentInformation = consentHandler.consentInformation;
        Log.d("ConsentRequestHandler",
                "loadAndShowError: " + consentInformation.getConsentStatus() + " "
                + consentInformation.isConsentFormAvailable() + " " + consentInformation.canRequestAds());
        AppAnalyticsKt.logEvent(activity, "FIREBASE_CONSENT_AVAILABLE");
        // Reached with or without an error, so the app goes on past consent in both cases.
        this.appListener.onConsentFinished();
    }
}

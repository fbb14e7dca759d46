/*
 * Handles the result of a consent-info update request for ConsentRequestHandler. On failure it
 * logs the error and the current ConsentInformation state, records an analytics event, and may
 * finish consent at once. On success it logs the state and then checks the handler's own
 * canRequestAds flag. Unless that flag is set, it finishes directly when no consent is required
 * and no form exists, or else asks UserMessagingPlatform to load and show the form, which hands
 * completion to ConsentFormDismissListener.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import engine.app.analytics.AppAnalyticsKt;
import engine.app.gdpr.ConsentAppListener;
import engine.app.gdpr.ConsentRequestHandler;

/**
 * Reacts to a UMP consent-info update. Every path except the skip flag ends by calling
 * appListener.onConsentFinished().
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentRequestHandler consentHandler;
    public final Activity activity;
    public final ConsentAppListener appListener;

    public ConsentUpdateListener(ConsentRequestHandler consentHandler2, Activity activity2, ConsentAppListener consentAppListener) {
        this.consentHandler = consentHandler2;
        this.activity = activity2;
        this.appListener = consentAppListener;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentRequestHandler consentHandler = this.consentHandler;
        Log.d("ConsentRequestHandler", "requestConsentError: " + formError.getErrorCode() + " " + formError.getMessage());
        ConsentInformation consentInformation = consentHandler.consentInformation;
        Log.d("ConsentRequestHandler",
                "check before requestConsentError : " + consentInformation.getConsentStatus() + " "
                + consentInformation.isConsentFormAvailable() + " " + consentInformation.canRequestAds());
        // The event name ends with the raw error message, so each distinct message yields its own
        // event name.
        AppAnalyticsKt.logEvent(this.activity, "FIREBASE_CONSENT_FORM_ERROR_" + formError.getMessage());
        // A consent kept from an earlier session has already let the app go on.
        if (!consentHandler.canRequestAds) {
            this.appListener.onConsentFinished();
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentRequestHandler consentHandler = this.consentHandler;
        ConsentInformation consentInformation = consentHandler.consentInformation;
        int consentStatus = consentInformation.getConsentStatus();
        boolean consentFormAvailable = consentInformation.isConsentFormAvailable();
        boolean canRequestAds = consentInformation.canRequestAds();
        // skipForm is the handler's field, not ConsentInformation.canRequestAds(). When it is
        // true, this listener does nothing on success and does not call onConsentFinished here.
        boolean skipForm = consentHandler.canRequestAds;
        Log.d("ConsentRequestHandler",
                "OnConsentInfoUpdateSuccessListener : " + consentStatus + " " + consentFormAvailable + " "
                + canRequestAds + " " + skipForm);
        if (!skipForm) {
            Activity activity = this.activity;
            ConsentAppListener appListener = this.appListener;
            // No consent required and no form to show
            if (consentInformation.getConsentStatus() == 1 && !consentInformation.isConsentFormAvailable()) {
                AppAnalyticsKt.logEvent(activity, "FIREBASE_CONSENT_NOT_AVAILABLE");
                appListener.onConsentFinished();
            } else {
                // When no form is required, UMP calls the dismiss listener right away, so the app
                // listener is still notified through ConsentFormDismissListener.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        new ConsentFormDismissListener(consentHandler, activity, appListener));
            }
        }
    }
}

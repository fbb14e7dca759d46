/*
 * Starts a User Messaging Platform consent check for an activity. It logs an analytics event,
 * builds request parameters with debug settings, and requests a consent-info update. Both the
 * success and failure callbacks of that request go to ConsentUpdateListener objects, each built
 * with this handler, the activity and the app listener. Straight after the request it checks the
 * stored consent state; if ads can already be requested, it sets canRequestAds and tells the app
 * listener that consent is finished.
 */
package engine.app.gdpr;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import engine.app.analytics.AppAnalyticsKt;

import unnamed.ConsentUpdateListener;

public class ConsentRequestHandler {

    public boolean canRequestAds = false;
    public final ConsentInformation consentInformation;

    public ConsentRequestHandler(Activity activity, ConsentAppListener appListener) {
        AppAnalyticsKt.logEvent(activity, "FIREBASE_CONSENT_REQUEST");
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentUpdateListener(this, activity, appListener),
                new ConsentUpdateListener(this, activity, appListener));

        // This reads the consent state that is already stored, not the result of the update just
        // requested, which arrives later through the listeners.
        if (consentInformation.canRequestAds()) {
            Log.d("ConsentRequestHandler", "previous session canRequestAds: ");
            canRequestAds = true;
            AppAnalyticsKt.logEvent(activity, "FIREBASE_CONSENT_PREVIOUS_SESSION");
            appListener.onConsentFinished();
        }
    }

}

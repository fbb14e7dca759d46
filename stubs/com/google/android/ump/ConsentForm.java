// Stand-in for Google's User Messaging Platform (not served by the registry): written from the engine's calls.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

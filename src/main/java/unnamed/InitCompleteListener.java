/*
 * Receives the callback fired when Google Mobile Ads initialization finishes. Kind 0 ignores it
 * and any other kind logs the status at debug level.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final int kind;

    public InitCompleteListener(int kind) {
        this.kind = kind;
    }

    private final void logStatus(InitializationStatus initializationStatus) {
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // String concatenation calls the status object's toString, and a null status
                // prints as null rather than throwing.
                Log.d("initGoogle", "initGoogle: status = " + initializationStatus);
                return;
        }
    }
}

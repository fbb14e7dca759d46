package engine.app.remote_config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import unnamed.CallbackDispatcher;

/**
 * Holds the app's Firebase Remote Config; fetchRemoteConfig fetches and activates it, and
 * CallbackDispatcher reads "dashboard_view_type" once that succeeds.
 */
public class FirebaseConfig {
    public final FirebaseRemoteConfig remoteConfig;

    public FirebaseConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    public void fetchRemoteConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener((OnCompleteListener) new CallbackDispatcher(this, 0));
    }
}

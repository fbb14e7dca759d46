/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config 21.5.0, served, which
 * can't run here: the app carries no Firebase project config, so there is no FirebaseApp, and with
 * the library manifests unmerged FirebaseRemoteConfig.getInstance() fails with
 * "NullPointerException: ... FirebaseApp.get(...) is null"; a fetch would also need Google's
 * server). No config server here: a fetch activates nothing new and every key has its default.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}

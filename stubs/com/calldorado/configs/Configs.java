// Stand-in for the Calldorado SDK's configuration holder (com.calldorado.configs.Configs, not served by
// any registry). Settings live in the SDK's "cdo_config_stats" preferences.
package com.calldorado.configs;

import android.content.Context;

public class Configs {
    public final Context a;
    /** Lock for reading and writing the settings. */
    public final Object b = new Object();
    private final Settings settings = new Settings();

    public Configs(Context context) {
        a = context;
    }

    public Settings b() {
        return settings;
    }

    public class Settings {
        /** Stores a boolean setting; the last two flags (sync to the SDK's server) have no server here. */
        public void c(String key, boolean value, boolean sendToServer, boolean sendNow) {
            synchronized (b) {
                a.getSharedPreferences("cdo_config_stats", 0).edit().putBoolean(key, value).apply();
            }
        }
    }
}

package engine.app.utils;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * Settings shared by the engine's AdMob requests.
 */
public class EngineConstant {
    public static RequestConfiguration getRequestConfiguration() {
        return new RequestConfiguration.Builder().build();
    }
}

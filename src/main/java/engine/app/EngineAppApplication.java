package engine.app;

import android.app.Application;

import engine.app.openads.AppOpenAdsHandler;
import engine.app.server.v2.DataHubConstant;

/**
 * The engine's process setup: counts this launch and watches for returns to the app (app-open
 * ads).
 */
public class EngineAppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DataHubConstant.countLaunch(this);
        AppOpenAdsHandler.register(this);
    }
}

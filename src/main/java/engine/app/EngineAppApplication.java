package engine.app;

import android.app.Application;

import engine.app.server.v2.DataHubConstant;

/**
 * The engine's process setup: counts this launch.
 */
public class EngineAppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DataHubConstant.countLaunch(this);
    }
}

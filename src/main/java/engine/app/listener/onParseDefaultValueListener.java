package engine.app.listener;

/**
 * Called once the engine's config values are in place.
 */
public interface onParseDefaultValueListener {
    void onParsed();
}

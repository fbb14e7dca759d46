/*
 * Called by InAppUpdateManager when no update is offered or the check fails.
 */
package engine.app.listener;

public interface InAppUpdateListener {
    void onUpdateUnavailable();
}

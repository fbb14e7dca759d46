package engine.app.socket;

/**
 * What EngineClient reports for a request: the server's answer body, or why there is none.
 */
public interface Response {
    void onResponse(int slot, Object response);

    void onError(int slot, String message);
}

package engine.app.rest.request;

/**
 * The body EngineClient posts to the engine server, as JSON.
 */
public class DataRequest {
    public String app_id;
    public String unique_id;
    public String placement;
    public String notificationId;
}

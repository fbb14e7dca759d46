package engine.app.fcm;

/**
 * One notification entry of the engine server's answer (read with Gson).
 */
public class NotificationUIResponse {
    public String id;
    public String status;
    public String type;
    public String title;
    public String message;
    public String image;
    public String click_type;
    public String click_value;
}

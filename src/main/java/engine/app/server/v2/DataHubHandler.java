package engine.app.server.v2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the engine server's answers.
 */
public class DataHubHandler {

    public interface NotificationListener {
        void pushFCMNotification(String notification);
    }

    /**
     * The notification answer is {"status":"0","data":[entry, ...]}: each entry goes to the
     * listener as its own JSON text. Any other answer is logged and dropped.
     */
    public void parseNotificationData(String response, NotificationListener listener) {
        try {
            JSONObject answer = new JSONObject(response);
            if (!"0".equals(answer.optString("status"))) {
                System.out.println("DataHubHandler.parseNotificationData " + answer.optString("message"));
                return;
            }
            JSONArray data = answer.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                listener.pushFCMNotification(data.getJSONObject(i).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Broadcast receiver that requests a notification from the engine server, using the stored FCM
 * notification id, whenever a broadcast arrives; the intent's contents are not read. It builds an
 * EngineApiController with a response callback and the value 3, puts the id into a DataRequest,
 * and sends it only when the controller reports a connection. A successful response passes through
 * DataHubHandler, the JSON it yields is mapped to NotificationUIResponse with Gson, and an
 * FCMController is created for it when status is "0" and a type is present. Errors are only
 * logged.
 */
package engine.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import engine.app.fcm.FCMController;
import engine.app.fcm.GCMPreferences;
import engine.app.fcm.NotificationUIResponse;
import engine.app.rest.request.DataRequest;
import engine.app.server.v2.DataHubHandler;
import engine.app.socket.EngineApiController;
import engine.app.socket.Response;

public class FirebaseAlarmReceiver extends BroadcastReceiver {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onReceive(final Context context, Intent intent) {
        System.out.println("152 get FirebaseAlarmReceiver.onReceive ");
        // Read at broadcast time, so the request uses the latest saved FCM notification id.
        String fcmNotificationId = new GCMPreferences(context).getFCMNotificationId();
        DataRequest dataRequest = new DataRequest();
        EngineApiController controller = new EngineApiController(context, new Response() {
            @Override
            public final void onError(int i, String str) {
                System.out.println("response on notification ERROR " + str);
            }

            @Override
            public final void onResponse(int i, Object obj) {
                new DataHubHandler().parseNotificationData(obj.toString(), new DataHubHandler.NotificationListener() {
                    @Override
                    public final void pushFCMNotification(String str) {
                        // A null result from the parser means there is nothing to build, so no
                        // controller is created.
                        if (str != null) {
                            NotificationUIResponse fromJson = new Gson().fromJson(str, NotificationUIResponse.class);
                            // The status comparison ignores case; a response lacking a type is
                            // dropped even when its status is "0".
                            if (fromJson.status.equalsIgnoreCase("0") && fromJson.type != null) {
                                new FCMController(context, fromJson);
                            }
                        }
                    }
                });
            }
        }, 3);
        dataRequest.notificationId = fcmNotificationId;
        // With no connection the request is skipped, and this receiver does not retry it.
        if (controller.isConnected()) {
            // URL and slot both come from the controller, so only the notification id differs from
            // other senders of this request.
            controller.client.sendRequest(controller.notificationUrl, dataRequest, controller.slotId);
        }
    }
}

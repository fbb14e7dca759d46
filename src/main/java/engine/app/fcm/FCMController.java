/*
 * Turns one NotificationUIResponse into a posted notification. The constructor starts LoadImage at
 * once with the entry's image URL, or with an empty list, and the result comes back to
 * onImagesDownloaded as bitmaps keyed by URL. That callback builds the tap intent, creates the
 * channel where needed and posts the notification under the entry's numeric id.
 */
package engine.app.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import app.pnd.adshandler.R;
import engine.app.fcm.imageparser.ImageDownloader;
import engine.app.fcm.imageparser.LoadImage;
import engine.app.ui.MapperActivity;

/**
 * Posts the notification a server entry describes, once its image (if any) is fetched. A tap
 * opens MapperActivity with the entry's click type and value.
 */
public class FCMController implements ImageDownloader {
    public static final String CHANNEL_ID = "engine_notifications";

    public final Context context;
    public final NotificationUIResponse response;

    public FCMController(Context context, NotificationUIResponse response) {
        // Only the application context is kept, so the callback does not depend on the calling
        // component still being alive.
        this.context = context.getApplicationContext();
        this.response = response;
        ArrayList<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(response.image)) {
            urls.add(response.image);
        }
        new LoadImage(context, urls, this).execute();
    }

    @Override
    public void onImagesDownloaded(HashMap<String, Bitmap> bitmaps) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // The entry id is both the notification id and the PendingIntent request code. "42" gives
        // 42, while a null or non-numeric id gives 0, so such entries replace one another.
        int id = parseId(response.id);
        Intent intent = new Intent(context, MapperActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("click_type", response.click_type);
        intent.putExtra("click_value", response.click_value);
        intent.putExtra("keynotiId", id);
        // With a request code already in use, FLAG_UPDATE_CURRENT reuses that PendingIntent with
        // these new extras. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent tap = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        // Notification channels exist from Android 8. Creating one that already exists is allowed,
        // so this runs for every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.drawable.app_icon)
                .setContentTitle(response.title)
                .setContentText(response.message)
                .setContentIntent(tap)
                .setAutoCancel(true);
        // With no bitmap under the entry's URL, for example when the entry has no image, the
        // notification stays text only.
        Bitmap image = bitmaps.get(response.image);
        if (image != null) {
            builder.setLargeIcon(image).setStyle(new Notification.BigPictureStyle().bigPicture(image));
        }
        manager.notify(id, builder.build());
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Posts, or replaces, a single notification about recent statuses. It first makes sure the channel
 * exists on Android 8 and later, then builds a tap intent that opens the given image in the
 * editing screen. The title is a plural string filled with the count, and the bitmap, when
 * present, serves as both the large icon and the expanded picture.
 */
package app.common.core.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.wastatus.EditImageActivity;

/**
 * The "new statuses" notification: the count of recent status images and the newest one, which a
 * tap opens.
 */
public class StatusNotification {
    /**
     * Fixed id passed to notify, so each call replaces the previous status notification instead of
     * adding another.
     */
    public static final int NOTIFICATION_ID = 7001;
    /**
     * On Android 8+ the builder is tied to this id, so it must match the channel created in show.
     */
    private static final String CHANNEL_ID = "recent_status";

    public static void show(Context context, Bitmap image, String imagePath, int count) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one whose id is already registered reuses it,
        // so doing it on every call adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.status_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = EditImageActivity.createIntent(context, false, imagePath, null, null, true, true);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one pending intent and
        // overwrite its extras, so a tap opens the path from the latest call; Android 12 and later
        // require a mutability flag such as FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        // count is passed twice: once to choose the plural form and once as the format argument,
        // e.g. count 3 selects the plural wording and prints 3.
        builder.setSmallIcon(R.drawable.app_icon)
                .setContentTitle(context.getResources().getQuantityString(R.plurals.recent_statuses, count, count))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // A null bitmap leaves the notification text-only, with no large icon and no big picture
        // style.
        if (image != null) {
            builder.setLargeIcon(image).setStyle(new Notification.BigPictureStyle().bigPicture(image));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}

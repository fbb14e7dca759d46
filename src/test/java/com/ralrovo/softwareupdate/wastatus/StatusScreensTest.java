/*
 * Robolectric tests cover the status screens: viewing, saving, sharing and deleting status images
 * and videos, the interval setting, and the alarm receiver that notifies about new statuses. setUp
 * points the shared AppPaths.statusFolderPath at the per-test external storage and empties it, and
 * the file and png helpers put real files there for the activities to read. Saved copies are
 * checked on disk under the external storage directory. The interval preference that the settings
 * screen writes is the one the alarm test sets directly.
 */
package com.ralrovo.softwareupdate.wastatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrovo.softwareupdate.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.common.core.util.AppPaths;
import app.common.core.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted so the screens can read and write files without
        // prompting.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // each test has its own external storage, and the status folder must lie inside it
        AppPaths.statusFolderPath = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").getPath();
        // listFiles returns null while the folder does not exist yet, which the loop guard
        // handles; only direct children are removed.
        File[] old = new File(AppPaths.statusFolderPath).listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    private static File file(File dir, String name, byte[] data) throws Exception {
        // Missing parent folders are created first; try-with-resources closes the stream even when
        // writing fails.
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    private static byte[] png() throws Exception {
        // A real 4x4 PNG, so the screens get a decodable image rather than arbitrary bytes.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void imageIsSavedToTheStoryFolderAndDeleted() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // no manifest providers here
        File image = file(new File(AppPaths.statusFolderPath), "a.jpg", png());
        // Each intent comes from the activity's own factory, so its extras match what the app
        // sends.
        EditImageActivity saving = Robolectric.buildActivity(EditImageActivity.class,
                EditImageActivity.createIntent(app, false, image.getPath(), null, "1700000000000", true, true)).setup().get();
        saving.findViewById(R.id.saved_button).performClick();
        // Exactly one saved copy must appear in the story folder; a folder that was never created
        // makes listFiles null and fails the test.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Acme Updater/WhatsApp story Acme").listFiles();
        assertEquals(1, saved.length);

        EditImageActivity deleting = Robolectric.buildActivity(EditImageActivity.class,
                EditImageActivity.createIntent(app, false, image.getPath(), null, null, false, true)).setup().get();
        // The confirmation dialog is opened directly and its positive button pressed.
        deleting.showDeleteDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button posted before the file and the finishing state are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(image.exists());
        assertTrue(deleting.isFinishing());
    }

    @Test
    public void videoShowsItsDateAndIsCopiedToTheStoryFolder() throws Exception {
        File video = file(new File(AppPaths.statusFolderPath), "v.mp4", new byte[]{1, 2, 3});
        long time = 1700000123456L;
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.createIntent(app, false, String.valueOf(time), video.getPath(), null, true, false, null)).setup().get();
        // The shown date is the passed millisecond time, formatted with the same pattern in the
        // default locale.
        assertEquals(new SimpleDateFormat("MMM dd, yyyy  hh:mm a").format(time),
                ((TextView) activity.findViewById(R.id.date)).getText().toString());
        activity.findViewById(R.id.saved_video).performClick();
        // Advancing the clock by one second lets delayed or posted save work finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Acme Software Update/WhatsApp story Acme/v.mp4").exists());

        // other apps get the file through a content URI they may read
        activity.findViewById(R.id.share_video).performClick();
        // The share goes through a chooser, whose EXTRA_INTENT holds the actual send intent.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // The stream is a content URI carrying the read-grant flag, not a file path.
        assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void settingsStoreTheStatusInterval() {
        SettingFragmentActivity activity = Robolectric.buildActivity(SettingFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The interval choices are radio buttons inside the container's first child.
        RadioGroup group = (RadioGroup) ((android.view.ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        ((RadioButton) group.getChildAt(2)).performClick();
        assertEquals(1, new AppPreferences(app).getIntervalPosition());
        activity.findViewById(R.id.tool_back_image).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alarmNotifiesRecentStatusesOnlyWhenEnabled() throws Exception {
        file(new File(AppPaths.statusFolderPath), "s.jpg", png());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The intent names the receiver explicitly and carries ACTION_MAIN.
        Intent alarm = new Intent(app, AlarmManagerBroadCastReceiver.class).setAction(Intent.ACTION_MAIN);

        // Before any interval is stored, the broadcast posts no notification.
        app.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).size());

        // Storing position 0 makes the next alarm post one notification for the single status
        // file.
        new AppPreferences(app).setIntervalPosition(0);
        app.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 new status", shadowOf(shadowOf(manager).getAllNotifications().get(0))
                .getContentTitle().toString());
    }
}

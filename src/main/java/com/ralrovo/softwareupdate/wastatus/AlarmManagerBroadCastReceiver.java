/*
 * Handles the repeating alarm broadcast by posting a notification about recent .jpg files in the
 * status folder. onReceive stores the context and a fresh AppPreferences in fields, which
 * notifyRecentImages then reads. notifyRecentImages counts images modified within a window tied to
 * the interval position. When at least one is found, it asks findLatestImage for the newest image
 * in the folder. It then decodes that file to a bitmap and passes it, its path and the count to
 * StatusNotification.
 */
package com.ralrovo.softwareupdate.wastatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import app.common.core.notification.StatusNotification;
import app.common.core.util.AppPaths;
import app.common.core.util.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AlarmManagerBroadCastReceiver extends BroadcastReceiver {
    /**
     * Both fields are set on each onReceive before notifyRecentImages uses them.
     */
    public Context context;
    public AppPreferences settings;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        settings = new AppPreferences(this.context);
        notifyRecentImages();
    }

    /**
     * Scans AppPaths.statusFolderPath and keeps names ending in ".jpg" or ".JPG". The loop keeps
     * only a strictly newer lastModified, so on a tie the file listed first wins. Starting from
     * Long.MIN_VALUE lets any file replace the null choice.
     */
    public static File findLatestImage(String status_folder_path) {
        File sdCard = new File(AppPaths.statusFolderPath);
        File[] files = sdCard.listFiles();
        ArrayList<File> all_images = new ArrayList<>();
        if (files != null) {
            for (final File file : files) {
                if (file.getName().endsWith(".jpg") || file.getName().endsWith(".JPG")) {
                    if (!all_images.contains(file)) {
                        all_images.add(file);
                    }
                }
            }
            System.out.println("my in file size112a " + all_images.size());
        }
        long lastModified = Long.MIN_VALUE;
        File choice = null;
        for (File file : all_images) {
            if (file.lastModified() > lastModified) {
                choice = file;
                lastModified = file.lastModified();
                System.out.println("my in file size112b " + lastModified);
            }
        }
        System.out.println("my in file size112c " + choice.length());
        return choice;
    }

    /**
     * Nothing is posted when the folder cannot be listed (listFiles returns null) or when no file
     * falls inside the window.
     */
    public final void notifyRecentImages() {
        ArrayList<File> all_images = new ArrayList<>();
        File folder = new File(AppPaths.statusFolderPath);
        File[] files = folder.listFiles();
        if (files != null) {
            System.out.println("1100 logs check service 1");
            for (final File file : files) {
                if (file.exists()) {
                    // Only a lowercase ".jpg" suffix counts here, although findLatestImage also
                    // accepts ".JPG".
                    if (file.getAbsolutePath().endsWith(".jpg")) {
                        // The window reaches back from now. For example, position 1 means 6 hours,
                        // so a file modified 5 hours ago counts and one modified 7 hours ago does
                        // not. Positions outside 0 to 3 count nothing, so no notification is
                        // posted.
                        if (settings.getIntervalPosition() == 0) {
                            //every 3 hour
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.HOUR, -3);
                            if (new Date(file.lastModified()).after(calendar.getTime())) {
                                all_images.add(file);
                            }
                        } else if (settings.getIntervalPosition() == 1) {
                            //every 6 hour
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.HOUR, -6);
                            if (new Date(file.lastModified()).after(calendar.getTime())) {
                                all_images.add(file);
                            }
                        } else if (settings.getIntervalPosition() == 2) {
                            //every 12 hour
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.HOUR, -12);
                            if (new Date(file.lastModified()).after(calendar.getTime())) {
                                all_images.add(file);
                            }
                        } else if (settings.getIntervalPosition() == 3) {
                            //every 24 hour
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.HOUR, -24);
                            if (new Date(file.lastModified()).after(calendar.getTime())) {
                                all_images.add(file);
                            }
                        }
                    }
                }
            }
            // The count covers only the recent files, but the picture is the newest .jpg or .JPG
            // in the whole folder.
            if (all_images.size() > 0) {
                System.out.println("1100 logs check service 1 final size " + all_images.size());
                File latestImagePath = findLatestImage(AppPaths.statusFolderPath);
                StatusNotification.show(context,
                        BitmapFactory.decodeFile(latestImagePath.getAbsolutePath()),
                        latestImagePath.getPath(),
                        all_images.size());
            }
        }
    }

}

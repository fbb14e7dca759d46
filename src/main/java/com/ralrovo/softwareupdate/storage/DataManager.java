/*
 * Four fixed column lists for MediaStore queries, one each for general files, audio, images and
 * video.
 */
package com.ralrovo.softwareupdate.storage;

import android.provider.MediaStore;

/**
 * MediaStore columns that FetchData reads from each kind of row.
 */
public class DataManager {

    /**
     * Array order sets the cursor's column indices, so positional reads break if entries move.
     * Unlike the other three lists, this one has no _ID.
     */
    public static final String[] fileProjection = new String[]{
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
    };

    /**
     * DURATION is in milliseconds, while DATE_ADDED and DATE_MODIFIED are seconds since the epoch.
     */
    public static final String[] audioProjection = new String[]{
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM_ID,
    };

    /**
     * Same four-column shape as the video list, so indices 0 to 3 mean the same thing in both
     * cursors.
     */
    public static final String[] imageProjection = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
    };

    public static final String[] videoProjection = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.MIME_TYPE,
    };
}

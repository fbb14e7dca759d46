/*
 * Receives the fetched bitmaps, keyed by their image URLs.
 */
package engine.app.fcm.imageparser;

import android.graphics.Bitmap;

import java.util.HashMap;

public interface ImageDownloader {
    void onImagesDownloaded(HashMap<String, Bitmap> bitmaps);
}

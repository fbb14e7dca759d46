/*
 * Downloads each URL in a list on an AsyncTask background thread, decodes each response into a
 * Bitmap and collects the results in a map keyed by URL. When the loop ends, onPostExecute passes
 * that map to the ImageDownloader callback on the main thread. The three-argument constructor sets
 * the URL list, the empty map and the callback that both steps read.
 */
package engine.app.fcm.imageparser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class LoadImage extends AsyncTask<Void, Void, Void> {
    public HashMap<String, Bitmap> bitmaps;
    public ArrayList<String> urls;
    public ImageDownloader downloader;

    public LoadImage(Context context, ArrayList<String> url, ImageDownloader imageDownloader) {
        WeakReference<Context> activityWeakReference = new WeakReference<>(context);
        downloader = imageDownloader;
        bitmaps = new HashMap<>();
        urls = url;
    }

    public LoadImage() {
    }

    @Override
    public final Void doInBackground(Void... params) {
        Bitmap bitmap_temp;
        HashMap<String, Bitmap> h = bitmaps;
        for (int i = 0; i < urls.size(); i++) {
            // a failing image is skipped so the remaining ones are still loaded
            try {
                // The map starts empty for each task, so this check only skips a URL that repeats
                // later in the same list. If the first fetch of that URL threw, nothing was
                // stored, and the repeat is fetched again.
                if (!h.containsKey(urls.get(i))) {
                    URL url = new URL(urls.get(i));
                    InputStream inputStream = (InputStream) url.getContent();
                    try {
                        bitmap_temp = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        inputStream.close();
                    }
                    // If BitmapFactory cannot decode the stream it returns null, and that null is
                    // still stored under the URL, so the callback can receive null values.
                    h.put(urls.get(i), bitmap_temp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        downloader.onImagesDownloaded(bitmaps);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}

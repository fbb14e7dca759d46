/*
 * Runnable that hands a stored Uri and ImageView to one of two static helpers in
 * com.applovin.impl.sdk.utils.l.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

public final class ImageLoadTask implements Runnable {
    /**
     * Set only by which constructor runs: Uri first gives 0 and calls e, while ImageView first
     * gives 1 and calls b, so swapping the argument order changes the behaviour.
     */
    public final int kind;
    public final Uri imageUri;
    public final ImageView imageView;

    public ImageLoadTask(Uri uri, ImageView imageView) {
        this.kind = 0;
        this.imageUri = uri;
        this.imageView = imageView;
    }

    public ImageLoadTask(ImageView imageView, Uri uri) {
        this.kind = 1;
        this.imageView = imageView;
        this.imageUri = uri;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.utils.l.e(this.imageUri, this.imageView);
                return;
            default:
                ImageView imageView = this.imageView;
                com.applovin.impl.sdk.utils.l.b(this.imageUri, imageView);
                return;
        }
    }
}

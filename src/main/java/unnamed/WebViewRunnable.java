/*
 * Runnable that, by the construction index, either destroys the stored WebView (0) or passes it to
 * the static com.applovin.impl.adview.b.v (any other value).
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewRunnable implements Runnable {
    public final int index;
    public final WebView webView;

    public WebViewRunnable(WebView webView2, int i) {
        this.index = i;
        this.webView = webView2;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.webView.destroy();
                return;
            default:
                com.applovin.impl.adview.b.v(this.webView);
                return;
        }
    }
}

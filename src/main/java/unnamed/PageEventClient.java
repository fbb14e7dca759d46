/*
 * Keeps one dialog's loading spinner and pageLoaded flag in step with its WebView. A started load
 * clears the flag. The first finished load hides the spinner and sets the flag. An error hides the
 * spinner but leaves the flag alone. Any link the page follows is loaded again inside the same
 * WebView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageEventClient extends WebViewClient {

    /**
     * Both sides share the dialog's progressBar and pageLoaded fields. The dialog builds the bar
     * in onCreate, so this client reads it there and tests it for null on each use.
     */
    public final WebDialog dialog;

    public PageEventClient(WebDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        final String CATEGORY = WebDialog.CATEGORY;
        final int DEFAULT_STATE = WebDialog.DEFAULT_STATE;
        AdLogger.info(CATEGORY, "setWebViewClient onPageFinished: " + url);
        // The null test covers a callback that arrives before onCreate has made the bar. The flag
        // makes the hide run once per load: a second onPageFinished for the same load finds
        // pageLoaded true and skips.
        if (!dialog.pageLoaded && dialog.progressBar != null) {
            dialog.progressBar.setVisibility(View.GONE);
            dialog.pageLoaded = true;
            AdLogger.info(CATEGORY, "setWebViewClient onPageFinished inside");
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        dialog.pageLoaded = false;
        final String CATEGORY = WebDialog.CATEGORY;
        final int DEFAULT_STATE = WebDialog.DEFAULT_STATE;
        AdLogger.debug(CATEGORY, "setWebViewClient onPageStarted ");
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        final String CATEGORY = WebDialog.CATEGORY;
        final int DEFAULT_STATE = WebDialog.DEFAULT_STATE;
        AdLogger.error(CATEGORY, "setWebViewClient onReceivedError: " + description);
        if (dialog.progressBar != null) {
            dialog.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        final String CATEGORY = WebDialog.CATEGORY;
        final int DEFAULT_STATE = WebDialog.DEFAULT_STATE;
        AdLogger.debug(CATEGORY, "setWebViewClient shouldOverrideUrlLoading");
        // Returning true means the URL is handled here, so loading stays in this view instead of
        // going to another app.
        view.loadUrl(url);
        dialog.pageLoaded = true;
        return true;
    }
}

package unnamed;

import android.webkit.WebView;

import androidx.annotation.RequiresApi;

/** Web view settings that exist from API 26 on. */
public final class ApiLevelHelper {
    private ApiLevelHelper() {
    }

    /** The hidden store-page web views load no warning pages: Safe Browsing is turned off. */
    @RequiresApi(26)
    public static void configureWebView(WebView webView) {
        webView.getSettings().setSafeBrowsingEnabled(false);
    }
}

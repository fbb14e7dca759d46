/*
 * Forwards a WebView's evaluated value and its page URL to an update listener, after logging both.
 */
package unnamed

import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView

import com.drametix.versionupdate.customviews.CustomWebView
import com.drametix.versionupdate.listener.WebViewUpdateListener

class WebViewValueCallback(val webView : WebView, val versionListener : WebViewUpdateListener) : ValueCallback<String> {

    override fun onReceiveValue(str : String?) {
        Log.e("VersionService WebView html 1111", webView.url + ' ' + str)
        val url : String? = webView.url
        // Removing the store details prefix leaves the text after "id=", such as a package name,
        // and a null URL is passed on as null. The view must be a CustomWebView or the cast
        // throws.
        versionListener.onWebViewUpdate(str, if (url != null) url.replace("https://play.google.com/store/apps/details?id=", "") else null, webView as CustomWebView)
    }
}

/*
 * Steps a WebView through a store page on each onPageFinished call, using class names from the
 * companion object. A blank or Not Found title is reported at once; otherwise one finish clicks an
 * element and a later one reads an element's text for WebViewValueCallback.
 */
package com.drametix.versionupdate.repository

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import com.drametix.versionupdate.customviews.CustomWebView
import com.drametix.versionupdate.listener.WebViewUpdateListener
import com.drametix.versionupdate.util.EmptyValueCallback
import unnamed.WebViewValueCallback

class WebViewManager {
    class WebClient(private val listener: WebViewUpdateListener) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Stripping the store prefix from the URL leaves the package id, which is reported
            // with Varies with device; the view must be a CustomWebView or the cast throws.
            val isTitleNull = view.title.isNullOrBlank() || view.title.contains("Not Found")
            if (isTitleNull) {
                listener.onWebViewUpdate(
                    "Varies with device",
                    url?.replace(
                        "https://play.google.com/store/apps/details?id=",
                        ""
                    ),
                    view as CustomWebView
                )
                return
            }

            when {
                // Each flag is set before its script runs and is never reset, so a client clicks
                // once and reads text once; a null class name still uses up its step.
                !clicked -> {
                    clicked = true
                    clickClassName?.let { className ->
                        view.evaluateJavascript(
                            "javascript:(function(){l=document.getElementsByClassName(\"${className}\")[0];l.click();})()",
                            EmptyValueCallback()
                        )
                    }
                }
                !textRequested -> {
                    textRequested = true
                    textClassName?.let { className ->
                        view.evaluateJavascript(
                            "javascript:(function(){l=document.getElementsByClassName(\"${className}\")[0].textContent;return l;})()",
                            WebViewValueCallback(view,listener)
                        )
                    }
                }
            }
        }

        var clicked: Boolean = false
        var textRequested: Boolean = false

        /**
         * Loads each link in this same view, and returning true keeps the WebView from loading it
         * a second time.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            url?.let {
                view.loadUrl(it)
            }
            return true
        }

        override fun onRenderProcessGone(
            view: WebView?, detail: RenderProcessGoneDetail?
        ): Boolean {
            detail?.didCrash()!!
            // By default, the application will crash if onRenderProcessGone()
            // is not overridden.
            return true // The app continues executing.
        }
    }

    companion object {
        /**
         * Shared by all WebClient instances and must be set before pages finish, because a null
         * name sends no script.
         */
        var textClassName: String? = null //Text
        var clickClassName: String? = null //Click
    }
}

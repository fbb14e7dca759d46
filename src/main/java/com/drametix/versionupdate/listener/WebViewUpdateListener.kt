/*
 * Callback passing an available version and package name with an optional CustomWebView.
 */
package com.drametix.versionupdate.listener

import com.drametix.versionupdate.customviews.CustomWebView

interface WebViewUpdateListener {

    fun onWebViewUpdate(availableVersion: String?, packageName: String?, customWebView: CustomWebView?)
}

/*
 * A plain WebView subclass built only from a Context, adding no behaviour.
 */
package com.drametix.versionupdate.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

@SuppressLint("ViewConstructor")
class CustomWebView(context : Context) : WebView(context) {


}

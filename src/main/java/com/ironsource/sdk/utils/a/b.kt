/*
 * Hands back an input stream by opening the URL string directly with java.net.URL.
 */
package com.ironsource.sdk.utils.a

import java.io.InputStream
import java.net.URL

internal object b : a_2 {
     override fun a(url: String): InputStream = URL(url).openStream()
}

package com.drametix.versionupdate.util

import android.webkit.ValueCallback

/**
 * Result callback for scripts whose result is not needed.
 */
class EmptyValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}

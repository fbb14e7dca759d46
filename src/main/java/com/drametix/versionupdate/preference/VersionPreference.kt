package com.drametix.versionupdate.preference

import android.content.SharedPreferences

/**
 * Holds the preferences the web-view queue reads its class tags from.
 */
class VersionPreference {
    var sharedPreferences: SharedPreferences? = null
}

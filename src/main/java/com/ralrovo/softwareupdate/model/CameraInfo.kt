/*
 * Holds one camera detail as a key text paired with a value text.
 */
package com.ralrovo.softwareupdate.model

data class CameraInfo(val key: String, val value: String)

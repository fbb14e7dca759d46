/*
 * Gson fills these nullable fields from the package_name, version, version_code and date JSON
 * keys, and missing keys stay null.
 */
package com.drametix.versionupdate.network.response

import com.google.gson.annotations.SerializedName

data class AppDetails (
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("version")
    val versionName: String?,
    @SerializedName("version_code")
    private val versionCode: String?,
    @SerializedName("date")
    val date: String?,
)

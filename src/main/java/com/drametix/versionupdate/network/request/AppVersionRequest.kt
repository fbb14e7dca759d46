package com.drametix.versionupdate.network.request

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes the fields under the snake_case names.
 */
data class AppVersionRequest(

    @SerializedName("package_name")
    var packageName: String? = null,
    @SerializedName("version_code")
    var versionCode: String? = null,
    @SerializedName("version_name")
    var versionName: String? = null,

    )

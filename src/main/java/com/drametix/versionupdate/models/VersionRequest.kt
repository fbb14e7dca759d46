package com.drametix.versionupdate.models

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, but Gson still serializes them under the snake_case names.
 */
data class VersionRequest(

    @SerializedName("package_name")
    private val packageName: String?,
    @SerializedName("version_code")
    private val versionCode: String?,
    @SerializedName("version_name")
    private val versionName: String?,

    )

/*
 * Gson model holding a status, a message and a nested AppDetails under app_details, each null when
 * its key is absent.
 */
package com.drametix.versionupdate.network.response

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    private val message: String?,
    @SerializedName("app_details")
    val appDetails:AppDetails?
)

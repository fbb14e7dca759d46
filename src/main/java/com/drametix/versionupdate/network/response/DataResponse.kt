package com.drametix.versionupdate.network.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of the version server: "data" holds the hex-encoded, encrypted JSON of an
 * AppVersionResponse.
 */
data class DataResponse(
    @SerializedName("data")
    val data: String?
)

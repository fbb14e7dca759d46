package com.drametix.versionupdate.network.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the version request: the hex-encoded, encrypted JSON of an AppVersionRequest.
 */
class VersionData {
    @SerializedName("data")
    var encryptedData: String? = null
}

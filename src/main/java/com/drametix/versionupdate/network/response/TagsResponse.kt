/*
 * Gson model carrying a single nullable string read from the data key.
 */
package com.drametix.versionupdate.network.response

import com.google.gson.annotations.SerializedName

data class TagsResponse (
    @SerializedName("data")
    val data:String?
)

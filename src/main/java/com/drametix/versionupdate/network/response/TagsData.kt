/*
 * Gson model holding a status, a message and two string lists read from the aboutclick and
 * versionclick keys.
 */
package com.drametix.versionupdate.network.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TagsData(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    private val message: String?,
    @SerializedName("aboutclick")
    private val aboutClick: ArrayList<String>?,
    @SerializedName("versionclick")
    private val versionClick: ArrayList<String>?
)

/*
 * Gson model for an error body, read from the code, msz and data keys.
 */
package com.drametix.versionupdate.network.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code")
    private val errorCode: Int,
    @SerializedName("msz")
    private val message: String,
    @SerializedName("data")
    private val data: String
)

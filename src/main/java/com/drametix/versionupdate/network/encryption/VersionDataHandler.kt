package com.drametix.versionupdate.network.encryption

import com.drametix.versionupdate.network.response.AppDetails
import com.drametix.versionupdate.network.response.AppVersionResponse
import com.drametix.versionupdate.network.response.DataResponse
import com.drametix.versionupdate.network.response.TagsResponse
import com.google.gson.Gson

/**
 * Decodes a server answer: its "data" is hex-encoded, encrypted JSON. A version answer hands its
 * app_details to the callback; an answer without them, or one that can't be decoded, hands null.
 */
class VersionDataHandler {

    fun b(response: Any?, callback: CheckUpdateFound, isVersion: Boolean) {
        val data = when (response) {
            is DataResponse -> response.data
            is TagsResponse -> response.data
            else -> null
        }
        val details = try {
            val json = String(MCrypt().decrypt(data ?: ""), Charsets.UTF_8)
            if (isVersion) Gson().fromJson(json, AppVersionResponse::class.java)?.appDetails else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        callback.a(details)
    }

    interface CheckUpdateFound {
        fun a(details: AppDetails?)
    }
}

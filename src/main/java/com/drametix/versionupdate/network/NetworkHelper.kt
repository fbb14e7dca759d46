package com.drametix.versionupdate.network

import com.drametix.versionupdate.listener.OnNetworkListener
import retrofit2.Call
import java.io.IOException

/**
 * Runs a call on the caller's (background) thread and hands its body to the listener; a failed
 * call hands null.
 */
object NetworkHelper {
    fun <T> makeAPICall(call: Call<T>, listener: OnNetworkListener) {
        val body = try {
            call.execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        listener.onSuccess(body)
    }
}

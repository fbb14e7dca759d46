package com.drametix.versionupdate.network

import com.drametix.versionupdate.network.request.VersionData
import com.drametix.versionupdate.network.response.DataResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Client of the version server. Its base address is the setting `versionupdate.server.url`
 * (a system property), by default this machine on port 8089.
 */
object APIClient {
    @JvmField
    var apiService: ApiService? = null

    fun createApiService(): ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("versionupdate.server.url") ?: "http://localhost:8089/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    interface ApiService {
        @POST("app/version")
        fun checkVersion(@Body versionData: VersionData): Call<DataResponse>
    }
}

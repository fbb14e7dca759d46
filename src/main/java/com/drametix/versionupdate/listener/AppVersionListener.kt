package com.drametix.versionupdate.listener

fun interface AppVersionListener {

    /**
     * requestType tells where the version came from ("D" database, "A" server, "G" store page).
     */
    fun onVersionChanged(versionName: String?, packageName: String?, lastSyncTime: Long, requestType: String?, webLoading: Boolean)

}

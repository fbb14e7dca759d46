package com.drametix.versionupdate.listener

interface AppVersionListener {

    /**
     * versionCode is passed as a String, matching how AppData stores it.
     */
    fun onVersionChanged(appId: String, availableVersion: String, lastSyncTime: Long, versionCode: String, webLoading: Boolean)

}

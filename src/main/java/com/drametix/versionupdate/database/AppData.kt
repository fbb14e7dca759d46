/*
 * Room entity for one row of the appdata table, keyed by package name, holding current and
 * available version strings, a version code, the last sync time, a varies-device count and a
 * web-loading flag stored as 0 or 1.
 */
package com.drametix.versionupdate.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "appdata")
class AppData {

    @PrimaryKey
    @ColumnInfo(name = "package_name")
    var packageName:String = ""

    @ColumnInfo(name = "current_version")
    var currentVersion : String? = null

    @ColumnInfo(name = "available_version")
    var availableVersion: String? = null

    @ColumnInfo(name = "version_code")
    var versionCode : String? = null

    @ColumnInfo(name = "last_sync_time")
    var lastSyncTime : Long = 0

    @ColumnInfo(name = "varies_device_count")
    var variesDeviceCount:Int? = 0

    @ColumnInfo(name = "web_loading")
    var webLoading:Boolean = false

}

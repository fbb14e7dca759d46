/*
 * Room DAO for appdata: insert replaces any row with the same package name, the two update queries
 * change columns of an existing row only, and getAppData returns the row for a package or null
 * when none exists.
 */
package com.drametix.versionupdate.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(version: AppData)

    @Query("DELETE FROM appdata")
    fun clearAll()

    @Query("Update appdata set available_version = ?, last_sync_time = ?,web_loading =? where package_name = ?")
    fun updateAvailableVersion(availableVersion: String, packageName: String, lastSyncTime: Long, webLoading: Boolean)

    /**
     * Sets varies_device_count to 1 for that package.
     */
    @Query("Update appdata set varies_device_count = 1 where package_name = ?")
    fun markVariesWithDevice(packageName: String)

    @Query("Select * from appdata where package_name = ?")
    fun getAppData(packageName: String?): AppData?

}

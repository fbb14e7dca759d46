/*
 * Reads and updates per-package version records through a VersionDao that callers assign.
 */
package com.drametix.versionupdate.repository

import com.drametix.versionupdate.database.AppData
import com.drametix.versionupdate.database.VersionDao

class DBManager {
    /**
     * Must be assigned before use; while it is null, findAppData returns null and saveVersion does
     * nothing.
     */
    var versionDao: VersionDao? = null

    fun findAppData(packageName: String): AppData? {
        return versionDao?.getAppData(packageName)
    }

    fun saveVersion(
        availableVersion: String,
        packageName: String,
        lastSyncTime: Long,
        isUpdate: Boolean
    ) {
        versionDao?.updateAvailableVersion(availableVersion, packageName, lastSyncTime, isUpdate)

    }
}

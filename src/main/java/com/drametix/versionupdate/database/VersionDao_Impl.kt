/*
 * Implements VersionDao by binding values into SQLite statements on the given RoomDatabase. The
 * constructor builds one insertion adapter and the shared update and delete statements; each write
 * method acquires its statement, binds arguments by placeholder position, runs it inside a
 * transaction, then ends the transaction and releases the statement. getAppData instead acquires a
 * pooled query, copies at most the first row into a new AppData and closes the cursor. Booleans
 * travel as 0 or 1 integers and nullable fields as SQL NULL.
 */
package com.drametix.versionupdate.database

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("UNCHECKED_CAST")
class VersionDao_Impl(database: RoomDatabase) : VersionDao {

    /**
     * Every method runs its statements and transactions against this one database.
     */
    private val __db: RoomDatabase
    private val __insertionAdapterOfAppData: EntityInsertionAdapter<AppData>
    /**
     * Shared statements hold one compiled statement that is reused across calls, so each acquire
     * must be paired with a release.
     */
    private val __preparedStmtOfClearAll: SharedSQLiteStatement
    private val __preparedStmtOfUpdateAvailableVersion: SharedSQLiteStatement
    private val __preparedStmtOfMarkVariesWithDevice: SharedSQLiteStatement

    init {
        this.__db = database
        this.__insertionAdapterOfAppData = object : EntityInsertionAdapter<AppData>(database) {
            override fun createQuery(): String {
                // INSERT OR REPLACE deletes a row with the same package_name and inserts the new
                // one, so any column not set on the passed object reverts to its default; a row
                // marked with varies_device_count 1 goes back to 0.
                return "INSERT OR REPLACE INTO `appdata` (`package_name`,`current_version`,`available_version`,`version_code`,`last_sync_time`,`varies_device_count`,`web_loading`) VALUES (?,?,?,?,?,?,?)"
            }

            // Bind indexes 1 to 7 must follow the column order of the INSERT above.
            override fun bind(statement: SupportSQLiteStatement, entity: AppData) {
                if (entity.packageName == null) statement.bindNull(1) else statement.bindString(1, entity.packageName)
                val currentVersion = entity.currentVersion
                if (currentVersion == null) statement.bindNull(2) else statement.bindString(
                    2,
                    currentVersion
                )
                val availableVersion = entity.availableVersion
                if (availableVersion == null) statement.bindNull(3) else statement.bindString(
                    3,
                    availableVersion
                )
                val versionCode = entity.versionCode
                if (versionCode == null) statement.bindNull(4) else statement.bindString(
                    4,
                    versionCode
                )
                statement.bindLong(5, entity.lastSyncTime)
                val variesDeviceCount = entity.variesDeviceCount
                // A null count is stored as SQL NULL, not 0, and getAppData reads it back as null.
                if (variesDeviceCount == null) statement.bindNull(6) else statement.bindLong(
                    6,
                    variesDeviceCount.toLong()
                )
                // SQLite has no boolean type, so true is stored as 1 and false as 0; getAppData
                // turns any nonzero value back into true.
                statement.bindLong(7, (if (entity.webLoading) 1 else 0).toLong())
            }
        }
        // Created but never used by this DAO
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "Insert into appdata(package_name) values (?)"
            }
        }
        // Placeholder order here is available_version, last_sync_time, web_loading, package_name,
        // which differs from the parameter order of updateAvailableVersion.
        this.__preparedStmtOfUpdateAvailableVersion = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "Update appdata set available_version = ?, last_sync_time = ?,web_loading =? where package_name = ?"
            }
        }
        // Used by markVariesWithDevice with varies_device_count bound to 1.
        this.__preparedStmtOfMarkVariesWithDevice = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "Update appdata set varies_device_count = ? where package_name = ?"
            }
        }
        // Created but never used by this DAO
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "Delete from appdata where package_name = ?"
            }
        }
        this.__preparedStmtOfClearAll = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM appdata"
            }
        }
    }


    /**
     * If the adapter throws, endTransaction runs without setTransactionSuccessful and the insert
     * is rolled back.
     */
    override fun insert(appData: AppData) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfAppData.insert(appData)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun clearAll() {
        __db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction begins and released only after it ends,
        // even when the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfClearAll.release(_stmt)
        }
    }

    /**
     * Arguments are bound by SQL position, not parameter order: packageName is the second
     * parameter but fills the fourth placeholder, so calling with "1.2", "pkg", 100, true sets
     * available_version 1.2, last_sync_time 100, web_loading 1 where package_name is pkg.
     */
    override fun updateAvailableVersion(availableVersion: String, packageName: String, lastSyncTime: Long, webLoading: Boolean) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateAvailableVersion.acquire()
        _stmt.bindString(1, availableVersion)
        _stmt.bindLong(2, lastSyncTime)
        _stmt.bindLong(3, (if (webLoading) 1 else 0).toLong())
        _stmt.bindString(4, packageName)
        __db.beginTransaction()
        try {
            // When no row has this package name the update changes zero rows and creates none.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfUpdateAvailableVersion.release(_stmt)
        }
    }

    override fun markVariesWithDevice(packageName: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfMarkVariesWithDevice.acquire()
        // varies_device_count is always set to 1
        _stmt.bindLong(1, 1)
        _stmt.bindString(2, packageName)
        __db.beginTransaction()
        try {
            // Like the other updates, this only touches an existing row; an unknown package name
            // leaves the table unchanged.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfMarkVariesWithDevice.release(_stmt)
        }
    }

    /**
     * A null package name binds SQL NULL, and since package_name = NULL is never true in SQL, that
     * call always returns null.
     */
    override fun getAppData(packageName: String?): AppData? {
        val _sql = "Select * from appdata where package_name = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        if (packageName == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, packageName)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        return try {
            // Each lookup throws if the cursor lacks the column, so a table without one of these
            // seven columns fails here before any row is read.
            val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "package_name")
            val _cursorIndexOfCurrentVersion: Int = getColumnIndexOrThrow(_cursor, "current_version")
            val _cursorIndexOfAvailableVersion: Int = getColumnIndexOrThrow(_cursor, "available_version")
            val _cursorIndexOfVersionCode: Int = getColumnIndexOrThrow(_cursor, "version_code")
            val _cursorIndexOfLastSyncTime: Int = getColumnIndexOrThrow(_cursor, "last_sync_time")
            val _cursorIndexOfVariesDeviceCount: Int = getColumnIndexOrThrow(_cursor, "varies_device_count")
            val _cursorIndexOfWebLoading: Int = getColumnIndexOrThrow(_cursor, "web_loading")
            val _result: AppData?
            if (_cursor.moveToFirst()) {
                _result = AppData()
                _result.packageName = _cursor.getString(_cursorIndexOfPackageName)
                _result.currentVersion = if (_cursor.isNull(_cursorIndexOfCurrentVersion)) null else _cursor.getString(_cursorIndexOfCurrentVersion)
                _result.availableVersion = if (_cursor.isNull(_cursorIndexOfAvailableVersion)) null else _cursor.getString(_cursorIndexOfAvailableVersion)
                _result.versionCode = if (_cursor.isNull(_cursorIndexOfVersionCode)) null else _cursor.getString(_cursorIndexOfVersionCode)
                _result.lastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime)
                _result.variesDeviceCount = if (_cursor.isNull(_cursorIndexOfVariesDeviceCount)) null else _cursor.getInt(_cursorIndexOfVariesDeviceCount)
                val tmpWebLoading: Int = _cursor.getInt(_cursorIndexOfWebLoading)
                // Any nonzero stored value maps to true, 0 to false.
                _result.webLoading = tmpWebLoading != 0
                _result
            } else {
                null
            }
        } finally {
            // Both steps run even when reading throws, so the cursor is closed and the pooled
            // query is returned either way.
            _cursor.close()
            _statement.release()
        }
    }



}

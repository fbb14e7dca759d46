/*
 * Room database over the single appdata table, exposing VersionDao; the volatile companion field
 * lets threads share one instance.
 */
package com.drametix.versionupdate.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AppData::class], version = 1)
abstract class AppDataBase : RoomDatabase() {

    abstract fun versionDao(): VersionDao

    companion object {
        @Volatile
        var instance: AppDataBase? = null
    }

}

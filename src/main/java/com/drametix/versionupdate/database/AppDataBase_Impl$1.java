/*
 * Creates, checks and reports lifecycle events for the single `appdata` table of a Room database
 * at schema version 1. RoomOpenHelper calls createAllTables on a new file, dropAllTables on a
 * destructive migration and onValidateSchema to check an existing file. It then calls the onCreate
 * and onOpen hooks, and each hook forwards to every callback registered on the owning
 * AppDataBase_Impl, reached through that class's static accessors. The owner's mDatabase field is
 * set only in onOpen.
 */
package com.drametix.versionupdate.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class AppDataBase_Impl$1 extends RoomOpenHelper.Delegate {

    /**
     * Owning database; the delegate keeps no state of its own and reads the callback list through
     * it on every event.
     */
    public final AppDataBase_Impl appDatabase;

    public AppDataBase_Impl$1(AppDataBase_Impl appDatabase) {
        // Passes schema version 1, which RoomOpenHelper compares with the version stored in the
        // file to decide whether a migration is needed.
        super(1);
        this.appDatabase = appDatabase;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        // package_name is the primary key, so there is one row per package; last_sync_time and
        // web_loading are NOT NULL, while the version strings and varies_device_count may be null.
        database.execSQL("CREATE TABLE IF NOT EXISTS `appdata` (`package_name` TEXT NOT NULL, `current_version` TEXT, `available_version` TEXT, `version_code` TEXT, `last_sync_time` INTEGER NOT NULL, `varies_device_count` INTEGER, `web_loading` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in a fixed row so a later open can compare it with the first
        // hash passed in createOpenHelper; the two strings must stay identical or Room treats the
        // schema as changed.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f5cd289129341a1682c12c578d6b309')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `appdata`");
        AppDataBase_Impl appDatabase = this.appDatabase;
        // The callback list is null-checked before it is iterated.
        if (AppDataBase_Impl.getCallbacks(appDatabase) != null) {
            int size = AppDataBase_Impl.getCallbacks(appDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDataBase_Impl.getCallbacks(appDatabase).get(i)).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        AppDataBase_Impl appDatabase = this.appDatabase;
        if (AppDataBase_Impl.getCallbacks(appDatabase) != null) {
            int size = AppDataBase_Impl.getCallbacks(appDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDataBase_Impl.getCallbacks(appDatabase).get(i)).onCreate(database);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        AppDataBase_Impl appDatabase = this.appDatabase;
        AppDataBase_Impl.setDatabase(appDatabase, database);
        // The handle is stored before the invalidation tracker is set up and before callbacks run,
        // so both can already use the owner's database.
        AppDataBase_Impl.initInvalidationTracker(appDatabase, database);
        if (AppDataBase_Impl.getCallbacks(appDatabase) != null) {
            int size = AppDataBase_Impl.getCallbacks(appDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDataBase_Impl.getCallbacks(appDatabase).get(i)).onOpen(database);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        // Clears FTS sync triggers before any migration runs; onPostMigrate adds nothing back.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        HashMap columns = new HashMap(7);
        // Arguments are column name, declared type, NOT NULL flag, primary-key position (1 only
        // for package_name, 0 elsewhere), default value (none) and a trailing created-from value
        // of 1.
        columns.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
        columns.put("current_version", new TableInfo.Column("current_version", "TEXT", false, 0, null, 1));
        columns.put("available_version", new TableInfo.Column("available_version", "TEXT", false, 0, null, 1));
        columns.put("version_code", new TableInfo.Column("version_code", "TEXT", false, 0, null, 1));
        columns.put("last_sync_time", new TableInfo.Column("last_sync_time", "INTEGER", true, 0, null, 1));
        columns.put("varies_device_count", new TableInfo.Column("varies_device_count", "INTEGER", false, 0, null, 1));
        columns.put("web_loading", new TableInfo.Column("web_loading", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        // The expected shape has empty foreign-key and index sets; the actual shape is then read
        // from the file and compared with it.
        TableInfo expectedInfo = new TableInfo("appdata", columns, foreignKeys, indices);
        TableInfo existingInfo = TableInfo.read(database, "appdata");
        // A mismatch returns an invalid result whose message prints both table descriptions, and
        // RoomOpenHelper reports it as an error.
        return !expectedInfo.equals(existingInfo) ? new RoomOpenHelper.ValidationResult(false, "appdata(com.drametix.versionupdate.database.AppData).\n Expected:\n" + expectedInfo + "\n Found:\n" + existingInfo) : new RoomOpenHelper.ValidationResult(true, null);
    }
}

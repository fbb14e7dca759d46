/*
 * Concrete Room database for the appdata table. It builds the SQLite open helper around the schema
 * delegate in AppDataBase_Impl$1, sets up change tracking for appdata, wipes the table on request
 * and hands out one lazily created VersionDao_Impl. The static accessors let that separate
 * delegate class read mCallbacks, set mDatabase and start the invalidation tracker on this
 * instance. No automatic migrations or migration specs are declared, and VersionDao needs no type
 * converters.
 */
package com.drametix.versionupdate.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Volatile so that the unlocked null check in versionDao sees a fully constructed DAO
     * published by another thread.
     */
    public volatile VersionDao_Impl _versionDao;

    // Give the open helper delegate access to RoomDatabase's protected members.
    public static List getCallbacks(AppDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Called by the delegate when the file is opened, before the tracker starts and before
     * callbacks run.
     */
    public static void setDatabase(AppDataBase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static void initInvalidationTracker(AppDataBase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public final void clearAllTables() {
        // Rejects a main-thread call unless main-thread queries were allowed in the builder,
        // because the delete, checkpoint and VACUUM block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `appdata`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run after the transaction ends, whether or not the delete
            // succeeded; VACUUM is skipped while an outer transaction is still open, because
            // SQLite refuses to vacuum inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only appdata is observed, with no shadow tables or views, so observers of appdata are
        // notified after writes made through Room.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "appdata");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash is the schema identity written by createAllTables; the second is the
        // legacy hash also accepted for older files.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDataBase_Impl$1(this),
                "6f5cd289129341a1682c12c578d6b309", "38b145041d06a0dad205189d7e62c93a");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory taken from the builder configuration creates the helper, so the file name
        // and opener come from the database builder.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // VersionDao is listed with an empty converter list, so Room has nothing to supply for it.
        _typeConvertersMap.put(VersionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final VersionDao versionDao() {
        // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
        // check inside the lock stops two threads that both saw null from creating two instances.
        if (_versionDao != null) {
            return _versionDao;
        } else {
            synchronized(this) {
                if(_versionDao == null) {
                    _versionDao = new VersionDao_Impl(this);
                }
                return _versionDao;
            }
        }
    }
}

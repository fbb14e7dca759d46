/*
 * Backs the ContentProvider calls with a single SQLite table. query, insert, update and delete do
 * not parse the uri; selection alone chooses rows.
 */
package com.ralrovo.softwareupdate.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Holds the files SearchCore finds (columns NAME and PATH, keyed by _id), so that FetchData can
 * read the APKs of the last scan back.
 */
public class SearchResultsProvider extends ContentProvider {

    public static final Uri CONTENT_URI = Uri.parse("content://com.ralrovo.softwareupdate.search.results");
    private static final String TABLE = "results";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // Creating the helper opens nothing. The database file is opened, and the table created if
        // absent, on the first getReadableDatabase or getWritableDatabase call.
        helper = new SQLiteOpenHelper(getContext(), "search_results.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, PATH TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A query on CONTENT_URI with /5 appended still returns every row that matches selection,
        // not row 5.
        return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLite insert returns -1 on failure, giving a uri ending in /-1. AUTOINCREMENT means ids
        // are never reused, so the first insert into a new table yields an id of 1.
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes all rows and returns how many were removed.
        return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd.com.ralrovo.softwareupdate.search.results";
    }
}

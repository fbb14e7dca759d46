/*
 * Answers search-suggestion queries by running a SearchCore over external storage. The search term
 * is the last path segment of the query Uri. The provider limits the search to 7 results and about
 * 2 ms, and points result inserts at its own CONTENT_URI.
 */
package com.ralrovo.softwareupdate.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

public class SearchSuggestionsProvider extends ContentProvider {

    public static final Uri CONTENT_URI = Uri.parse("content://filemanager.search.suggest");
    public SearchCore searchCore;

    public SearchSuggestionsProvider() {

    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw null;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.item/vnd.openintents.search_suggestion";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw null;
    }

    @Override
    public boolean onCreate() {
        searchCore = new SearchCore(getContext());
        // The search stops as soon as the seventh match has been inserted.
        searchCore.maxResults = 7;
        searchCore.contentUri = CONTENT_URI;
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The term is lowercased. For example, ".../search_suggest_query/Rep" becomes "rep".
        searchCore.query = uri.getLastPathSegment().toLowerCase();

        // Reset the previous results before a new search
        searchCore.resultCount = 0;
        // Clears rows from the previous search through the resolver before the new search inserts
        // its matches.
        searchCore.context.getContentResolver().delete(searchCore.contentUri, null, null);
        // 2 × 1000 × 1000 = 2,000,000 ns, which is 2 ms measured from the startTime set on the
        // next line.
        searchCore.timeLimit = 2 * 1000 * 1000;
        searchCore.startTime = System.nanoTime();
        searchCore.searchDirectory(Environment.getExternalStorageDirectory());

        String[] columns = {"suggest_icon_1", "suggest_text_1", "suggest_text_2", "suggest_intent_data", "_id"};
        MatrixCursor matrixCursor = new MatrixCursor(columns);
        throw null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports zero rows changed.
        return 0;
    }
}

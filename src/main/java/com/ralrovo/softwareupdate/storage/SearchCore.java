/*
 * Walks a directory tree for names containing the query, ignoring case, and inserts each match
 * into the provider at contentUri. Before calling searchDirectory, callers set query, contentUri,
 * startTime and optionally maxResults or timeLimit. Callers also reset resultCount, because it
 * keeps counting across calls.
 */
package com.ralrovo.softwareupdate.storage;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.ralrovo.softwareupdate.R;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Searches your file system for a given query and adds the results to our
 * ContentProvider, so they may be used by the system.
 */
public class SearchCore {
    public final Context context;
    /**
     * Root of the search. It is also used to skip re-entering root or its ancestors, and to decide
     * whether external storage is searched afterwards.
     */
    public File root = Environment.getExternalStorageDirectory();
    public String query;
    public int resultCount = 0;
    /**
     * Any value of 0 or less turns off the result limit.
     */
    public int maxResults = -1;
    public Uri contentUri;
    /**
     * Measured in nanoseconds against System.nanoTime() minus startTime; any value of 0 or less
     * turns off the time limit.
     */
    public long timeLimit = -1;
    public long startTime;

    public SearchCore(Context context) {
        this.context = context;
    }

    /**
     * Increments the count before inserting. The Uri is compared by reference, so only the two
     * provider constants get columns; any other Uri receives empty ContentValues.
     */
    public void addResult(File file) {
        resultCount++;
        ContentValues values = new ContentValues();
        if (contentUri == SearchResultsProvider.CONTENT_URI) {
            values.put("NAME", file.getName());
            values.put("PATH", file.getAbsolutePath());
        } else if (contentUri == SearchSuggestionsProvider.CONTENT_URI) {
            int drawableRid = file.isDirectory() ? R.drawable.ic_android_os : R.drawable.ic_android_os;

            values.put(SearchManager.SUGGEST_COLUMN_ICON_1, drawableRid);
            values.put(SearchManager.SUGGEST_COLUMN_TEXT_1, file.getName());
            values.put(SearchManager.SUGGEST_COLUMN_TEXT_2, file.getAbsolutePath());
            values.put(SearchManager.SUGGEST_COLUMN_INTENT_DATA, file.getAbsolutePath());
        }

        context.getContentResolver().insert(contentUri, values);
    }

    public final FilenameFilter nameFilter = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            // A null query matches nothing. For example, the query "Rep" matches
            // "monthly_report.pdf".
            return query == null ? false : filename.toLowerCase().contains(query.toLowerCase());
        }
    };

    public void searchDirectory(File startDir) {

        try {
            // The null check on listFiles skips non-directories and unreadable directories, where
            // the call returns null.
            if (startDir != null && startDir.exists() && startDir.listFiles() != null) {
                File[] files = startDir.listFiles(nameFilter);

                for (File file : files) {
                    addResult(file);

                    // Limits are checked after a match here and after each subdirectory below, so
                    // a limit reached deeper in the tree also ends the parent levels.
                    if (maxResults > 0 && resultCount >= maxResults)
                        return;

                    if (timeLimit > 0 && System.nanoTime() - startTime > timeLimit)
                        return;
                }
            }

            // The second pass lists every entry, matched or not, so that it can descend into each
            // subdirectory.
            if (startDir != null && startDir.exists() && startDir.listFiles() != null) {
                File[] nondirectories = startDir.listFiles();
                for (File file : nondirectories) {
                    // Skips a directory whose path is a prefix of root's path. For example, with
                    // root ".../0/Download", a search starting from ".../0" does not re-enter
                    // Download.
                    if (file.isDirectory() &&
                            file.canRead() &&
                            !root.getAbsolutePath().startsWith(file.getAbsolutePath()))
                        searchDirectory(file);

                    if ((maxResults > 0 && resultCount >= maxResults)
                            || (timeLimit > 0 && System.nanoTime() - startTime > timeLimit))
                        return;
                }
            }

            // Only at the root level: if root is not the external storage directory, the search
            // continues over external storage after root finishes.
            if (startDir != null && startDir.equals(root)) {
                if (!root.equals(Environment.getExternalStorageDirectory()))
                    searchDirectory(Environment.getExternalStorageDirectory());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

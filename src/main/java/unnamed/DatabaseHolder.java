package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Both fields start as null. Whoever owns a subclass must assign them before they are used.
 */
public abstract class DatabaseHolder {
    public SQLiteDatabase database;
    public DbHelperProvider dataHelper;
}

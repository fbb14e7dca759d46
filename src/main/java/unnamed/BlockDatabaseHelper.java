/*
 * Opens one shared SQLite database named cdoblockdb with a single table, tbl_block, whose rows are
 * keyed by prefix and phone number together and also carry a block type and a contact name.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BlockDatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    public static BlockDatabaseHelper instance;

    /**
     * Creates the shared instance lazily under the class lock; the Context from the first call is
     * kept and the Context of every later call is ignored.
     */
    public static synchronized BlockDatabaseHelper getInstance(Context context) {
        if (instance == null)
            instance = new BlockDatabaseHelper(context, "cdoblockdb", null, DATABASE_VERSION);
        return instance;
    }

    public BlockDatabaseHelper(Context context, String name,
                                SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The composite primary key rejects a second row with the same pair of prefix and number.
        db.execSQL("CREATE TABLE tbl_block(block_prefix TEXT, block_phoneno TEXT, block_type INTEGER, contact_name TEXT, PRIMARY KEY (block_prefix,block_phoneno))");
    }

    /**
     * While DATABASE_VERSION stays at 1 this is never invoked, so an existing table is left as it
     * was created.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.isReadOnly();
    }
}

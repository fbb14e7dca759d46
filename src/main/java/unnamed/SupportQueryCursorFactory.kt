/*
 * Creates cursors for a framework SQLiteDatabase in one of two modes. Kind 0 binds a
 * SupportSQLiteQuery's arguments to the compiled query, and any other kind hands all four
 * arguments to a function held in payload.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

import kotlin.jvm.functions.Function4

class SupportQueryCursorFactory(
    val payload: Any,
    val kind: Int
) : SQLiteDatabase.CursorFactory {

    override fun newCursor(database: SQLiteDatabase?, driver: SQLiteCursorDriver?, s: String?,
                            query: SQLiteQuery?
    ): Cursor {
        when (kind) {
            0 -> {
                val supportQuery: SupportSQLiteQuery = payload as SupportSQLiteQuery
                // Arguments are bound before the SQLiteCursor is built over the same query, and a
                // null query throws here.
                supportQuery.bindTo(FrameworkSQLiteProgram(query!!))
                return SQLiteCursor(driver, s, query)
            }
            else -> {
                val factory: Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor> = payload as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>
                return factory.invoke(database, driver, s, query)
            }
        }
    }
}

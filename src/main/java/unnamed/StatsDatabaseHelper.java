/*
 * Stores stats events in a SQLite "events" table and keeps active-user timestamps, shared through
 * the singleton returned by getInstance. Events are inserted one at a time, read back in limited
 * batches by loadEvents, and removed by their ids with deleteEvents. Active-user timestamps are
 * written only to StatsConfig by saveActiveUserTimestamp; getActiveUserTimestamp reads the config
 * first and falls back to the single active_users row with _id 1, which onCreate seeds with zeros.
 * Most database errors are caught and logged, leaving defaults such as -1, 0 or an empty event
 * list.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.StatsConfig;
import com.calldorado.stats.EventList;

import java.util.ArrayList;
import java.util.Iterator;

public class StatsDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Reassigned by each read method before it queries, so it holds whichever database handle was
     * opened last.
     */
    public SQLiteDatabase database;

    /**
     * The first caller's context creates the shared instance; eventCountQuery, which counts rows
     * for each distinct event value, is set only on this path, so an instance built directly with
     * the constructor has it as null.
     */
    public static synchronized StatsDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (StatsDatabaseHelper.class) {
                if (instance == null) {
                    instance = new StatsDatabaseHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
                    instance.eventCountQuery = "select distinct(" + DATABASE_EVENT + "), count(" + DATABASE_EVENT + ")" + " from " + DATABASE_TABLE_NAME + " group by " + DATABASE_EVENT;
                }
            }
        }
        return instance;
    }

    // Pass the constructor up to SQLiteOpenHelper
    public StatsDatabaseHelper(Context context, String name,
                                SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    //Stats variables and sql queries
    public static StatsDatabaseHelper instance;
    private static final String DATABASE_NAME = "stats.db";
    /**
     * Version 1; onUpgrade simply reruns onCreate, which only adds what is missing.
     */
    private static final int DATABASE_VERSION = 1;
    public String eventCountQuery;
    private static final String DATABASE_TABLE_NAME = "events";
    private static final String DATABASE_ACTIVE_USERS_TABLE_NAME = "active_users";

    private static final String DATABASE_ACTIVE_USERS_DAU = "daily_active";
    private static final String DATABASE_ACTIVE_USERS_MAU = "monthly_active";
    private static final String DATABASE_INACTIVE_USERS_DAU = "daily_inactive";
    private static final String DATABASE_INACTIVE_USERS_MAU = "monthly_inactive";

    private static final String DATABASE_EVENT = "event";
    private static final String DATABASE_EVENT_TIMESTAMP = "timestamp";
    private static final String DATABASE_EVENT_AD_UNIT = "ad_unit";
    private static final String DATABASE_EVENT_CDO_VERSION = "cdo_version";
    private static final String DATABASE_EVENT_ID = "_id";

    /**
     * Selector codes 0 to 3, shared by saveActiveUserTimestamp and getActiveUserTimestamp to
     * choose which of the four timestamps is meant.
     */
    private static final int ACTIVE_USER_DAU_TIMESTAMP = 0;
    private static final int ACTIVE_USER_MAU_TIMESTAMP = 1;

    private static final int INACTIVE_USER_DAU_TIMESTAMP = 2;
    private static final int INACTIVE_USER_MAU_TIMESTAMP = 3;

    public final EventList loadEvents(int batchSize) {

        // The text ends in "limit " and is passed with batchSize to QueryHelper.formatLimit to
        // form the final statement.
        String loadEventsQuery = "select " + DATABASE_EVENT_ID + ", " + DATABASE_EVENT + ", " +
                DATABASE_EVENT_TIMESTAMP + ", " + DATABASE_EVENT_AD_UNIT + ", " +
                DATABASE_EVENT_CDO_VERSION + " from " + DATABASE_TABLE_NAME + " limit ";

        final String formattedLimit = QueryHelper.formatLimit(batchSize, loadEventsQuery);
        // If opening fails, database keeps its earlier value; the query then fails or uses that
        // handle, and any error is logged.
        try {database = getReadableDatabase();
        } catch (Exception e) {e.printStackTrace(); DebugLog2.logError("xOc", e.toString());}

        Cursor cursor = null;
        try {cursor = database.rawQuery(formattedLimit, null);} catch (Exception e) {e.printStackTrace(); DebugLog2.logError("xOc", e.toString());}

        EventList eventList = new EventList();
        try {
            // Column indexes follow the select order: 0 _id, 1 event, 2 timestamp, 3 ad_unit, 4
            // cdo_version; a null cursor makes this loop throw, which is caught, and an empty list
            // is returned.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String event = cursor.getString(1);
                long timestamp = cursor.getLong(2);
                String adUnit = cursor.getString(3);
                String cdoVersion = cursor.getString(4);
                // The StatsEvent constructor takes its arguments in a different order from the
                // columns: event, ad unit, id, version, timestamp.
                eventList.add(new StatsEvent(event, adUnit, id, cdoVersion, timestamp));
            }
            DebugLog2.logDebug("xOc", eventList.toString());
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog2.logError("xOc", e.toString());
        } finally {
            // Closed in finally so the cursor is released even when reading a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return eventList;
    }


    /**
     * Builds a single delete from the events' ids; for example, ids 3, 7 and 9 give the clause
     * "_id IN (3,7,9)".
     */
    public final void deleteEvents(EventList events) {

        try {
            ArrayList<Long> ids = new ArrayList<>();
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                // Every element of the list is cast to StatsEvent; any other type throws, the
                // exception is logged and nothing is deleted.
                ids.add(((StatsEvent) iterator.next()).id);
            }
            String deleteIds = DATABASE_EVENT_ID + " IN (" + TextUtils.join(",", ids) + ")";

            SQLiteDatabase db = this.getWritableDatabase();
            int rowsDeleted = db.delete(DATABASE_TABLE_NAME, deleteIds, null);
            DebugLog2.logInfo("xOc", "rowsDeleted = " + rowsDeleted);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog2.logError("xOc", e.toString());
        }
    }

    /**
     * Returns the new row id, or -1 when the insert fails or throws; _id is left out so SQLite
     * assigns it.
     */
    public final long insertEvent(StatsEvent event) {

        long lastInsertedRow = -1;
        ContentValues values = new ContentValues();
        values.put(DATABASE_EVENT, event.event);
        values.put(DATABASE_EVENT_TIMESTAMP, event.timestamp);
        values.put(DATABASE_EVENT_AD_UNIT, event.adUnit);
        values.put(DATABASE_EVENT_CDO_VERSION, event.cdoVersion);

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            lastInsertedRow = db.insert(DATABASE_TABLE_NAME, null, values);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog2.logError("xOc", e.toString());
        }
        return lastInsertedRow;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // _id autoincrements, so an id is not reused after deleteEvents; event is not null, so an
        // insert with a null event fails and returns -1.
        String createTableQuery = "create table if not exists " + DATABASE_TABLE_NAME + "(" +
                DATABASE_EVENT_ID + " integer primary key autoincrement, " +
                DATABASE_EVENT + " text not null, " +
                DATABASE_EVENT_TIMESTAMP + " integer, " +
                DATABASE_EVENT_AD_UNIT + " text, " +
                DATABASE_EVENT_CDO_VERSION + " text);";

        db.execSQL(createTableQuery);

        // active_users is meant to hold one row, with _id 1, containing the four timestamps.
        createTableQuery = "create table if not exists " + DATABASE_ACTIVE_USERS_TABLE_NAME + "(" +
                DATABASE_EVENT_ID + " integer primary key, " +
                DATABASE_ACTIVE_USERS_DAU + " integer, " +
                DATABASE_ACTIVE_USERS_MAU + " integer, " +
                DATABASE_INACTIVE_USERS_DAU + " integer, " +
                DATABASE_INACTIVE_USERS_MAU + " integer);";

        db.execSQL(createTableQuery);

        boolean columnHasFieldsOrSomebody = false;
        Cursor c = null;
        try {
            // Checks for row 1 so that a rerun from onUpgrade does not add a second row; the
            // seeded row gets _id 1 because it is the first insert into an empty
            // integer-primary-key table.
            c = db.rawQuery("Select * from " + DATABASE_ACTIVE_USERS_TABLE_NAME + " where " + DATABASE_EVENT_ID + " = 1", null);
            if (c != null && c.getCount() > 0) {
                columnHasFieldsOrSomebody = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog2.logError("xOc", e.toString());
        } finally {
            if (c != null) {c.close();}
        }

        if (columnHasFieldsOrSomebody) {
            DebugLog2.logDebug("xOc", "Column exists already, returning");
            return;
        }

        DebugLog2.logDebug("xOc", "Creating one column with 0 data");
        ContentValues values = new ContentValues();
        values.put(DATABASE_ACTIVE_USERS_DAU, 0);
        values.put(DATABASE_ACTIVE_USERS_MAU, 0);
        values.put(DATABASE_INACTIVE_USERS_DAU, 0);
        values.put(DATABASE_INACTIVE_USERS_MAU, 0);

        try {db.insert(DATABASE_ACTIVE_USERS_TABLE_NAME, null, values);}
        catch (Exception e) {e.printStackTrace(); DebugLog2.logError("xOc", e.toString());}
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Rerunning onCreate is harmless because both tables use "if not exists" and the seed row
        // is inserted only when it is missing; existing columns are never altered.
        onCreate(db);

    }

    /**
     * Stores the value only in StatsConfig, both in the field and through saveLong, and never
     * writes to the active_users table; an unknown selector only logs a warning.
     */
    public static void saveActiveUserTimestamp(Context context, int whichTimestamp, long timestamp) {
        final Configs configs = CalldoradoApplication.getInstance(context).configs;
        switch (whichTimestamp) {
            case ACTIVE_USER_DAU_TIMESTAMP:
                StatsConfig statsConfig = configs.statsConfig();
                DebugLog2.logDebug("Ubh", "Saving Dau: " + timestamp);
                statsConfig.lastDauTs = timestamp;
                statsConfig.saveLong("lastDauTs", timestamp, true, false);
                break;
            case ACTIVE_USER_MAU_TIMESTAMP:
                statsConfig = configs.statsConfig();
                statsConfig.lastMauTs = timestamp;
                statsConfig.saveLong("lastMauTs", timestamp, true, false);
                break;
            case INACTIVE_USER_DAU_TIMESTAMP:
                statsConfig = configs.statsConfig();
                statsConfig.lastDiauTs = timestamp;
                statsConfig.saveLong("lastDiauTs", timestamp, true, false);
                break;
            case INACTIVE_USER_MAU_TIMESTAMP:
                statsConfig = configs.statsConfig();
                statsConfig.lastMiauTs = timestamp;
                statsConfig.saveLong("lastMiauTs", timestamp, true, false);
                break;

            default:
                DebugLog2.logWarning("xOc", "no type value for active user timestamp");
        }
    }

    /**
     * Returns the StatsConfig value for the selector, and reads the database row only when that
     * value is 0.
     */
    public final long getActiveUserTimestamp(int whichTimestamp, Context context) {
        final Configs configs = CalldoradoApplication.getInstance(context).configs;

        String activeUserType = null;
        long toReturn = 0L;
        switch (whichTimestamp) {
            case ACTIVE_USER_DAU_TIMESTAMP:
                activeUserType = DATABASE_ACTIVE_USERS_DAU;
                StatsConfig statsConfig = configs.statsConfig();
                DebugLog2.logDebug("Ubh", "returning lastDau: " + statsConfig.lastDauTs);
                toReturn = statsConfig.lastDauTs;
                break;

            case ACTIVE_USER_MAU_TIMESTAMP:
                activeUserType = DATABASE_ACTIVE_USERS_MAU;
                statsConfig = configs.statsConfig();
                toReturn = statsConfig.lastMauTs;
                break;

            case INACTIVE_USER_DAU_TIMESTAMP:
                activeUserType = DATABASE_INACTIVE_USERS_DAU;
                statsConfig = configs.statsConfig();
                toReturn = statsConfig.lastDiauTs;
                break;

            case INACTIVE_USER_MAU_TIMESTAMP:
                activeUserType = DATABASE_INACTIVE_USERS_MAU;
                statsConfig = configs.statsConfig();
                toReturn = statsConfig.lastMiauTs;
                break;

            default:
                activeUserType = null;
                DebugLog2.logWarning("xOc", "no type value for active user timestamp");
        }

        // A config value of 0 counts as unset, so for example a saved timestamp of 0 always falls
        // back to the database.
        if (toReturn != 0L) {
            return toReturn;
        }


        long activeUserTimestamp = 0;
        try {database = getReadableDatabase();
        } catch (Exception e) {e.printStackTrace(); DebugLog2.logError("xOc", e.toString());}

        Cursor cursor = null;
        // For an unknown selector activeUserType is null, so the statement selects the literal
        // null, and getLong on that column gives 0.
        try {cursor = database.rawQuery("select " + activeUserType + " from " + DATABASE_ACTIVE_USERS_TABLE_NAME + " where " + DATABASE_EVENT_ID + " = 1", null);} catch (Exception e) {e.printStackTrace(); DebugLog2.logError("xOc", e.toString());}

        try {
            // When row 1 is missing, moveToFirst fails and getLong throws; the exception is logged
            // and 0 is returned.
            cursor.moveToFirst();
            activeUserTimestamp = cursor.getLong(0);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog2.logError("xOc", e.toString());
        } finally {if (cursor != null) {cursor.close();}}

        return activeUserTimestamp;

    }

}

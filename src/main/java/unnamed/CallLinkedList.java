/*
 * Keeps call entries as one string in the default SharedPreferences under
 * "unanswered_calls_linked_list". Each entry ends with "_;@", and its fields are split by "_,@" in
 * the order number, name, time, amount and two flags. Every method reads and rewrites the shared
 * storedList, but only saveChanges persists it. clearFirst, sortList and getNextCall call
 * saveChanges, while addToAmount changes memory alone. getNextCall reads from the front, so
 * sortList decides which entry comes out first.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.util.Arrays;

public class CallLinkedList {
    public final Context context;
    public static CallLinkedList instance;
    public String storedList;
    /**
     * Both separators go through String.split as regular expressions, but none of their characters
     * is special, so they match literally.
     */
    private static final String sep1 = "_,@";
    private static final String sep2 = "_;@";
    private static final String ERROR = "_;@";

    // get the instance
    public static CallLinkedList getInstance(Context context){
        // Drops the old instance first, so each call rereads preferences into a fresh object and a
        // null context returns null rather than a previous list.
        if(null != instance)
            instance = null;

        if (context != null) {
            synchronized (CallLinkedList.class) {
                instance = new CallLinkedList(context);
            }
        }
        return instance;
    }

    public CallLinkedList(Context context){
        this.context = context;

        // load from settings
        storedList = PreferenceManager.getDefaultSharedPreferences(context).getString("unanswered_calls_linked_list", "");

        DebugLog.logString(new StringBuilder("StringLinkedList: "), storedList, "A_p");

        // A value that is only the entry separator holds no entry; emptying it lets the isEmpty
        // checks in clearFirst, numberOfItems and getNextCall see an empty list.
        if(TextUtils.equals(ERROR, storedList))
            storedList = "";
    }

    // Build the stored form of a new entry with an amount of 1
    public static String buildItemString(String Number, String Name, long Start, boolean Added, boolean Incoming){
        // Example: ("123", "N", 1000, true, false) gives 123_,@N_,@1000_,@1_,@true_,@false_;@.
        // Number and Name must not contain either separator, or the fields shift when split.
        AdLogger.e("A_p", "getNewItemString");
        return Number + sep1 +
                Name + sep1 +
                String.valueOf(Start) + sep1 +
                String.valueOf(1) + sep1 +
                Added + sep1 +
                Incoming + sep2;
    }

    /**
     * Resplits the whole list on each call; a pos or field past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String getFieldForPosition(int pos, int field){
        String[] list = storedList.split(sep2);
        // ID - Name - end - amount
        String e = list[pos];

        String[] deets =  e.split(sep1);
        DebugLog.logInt(new StringBuilder("getFieldForPosition ").append(list.length).append(", "), deets.length, "A_p");
        return deets[field];
    }

    public final void addToAmount(String Number){
        DebugLog.logConcat("addToAmount ", Number, "A_p");

        int where = -1;
        for(int i = 0 ; i < numberOfItems() ; i ++){
            if(getFieldForPosition(i, 0).equals(Number)){
                where = i;
                break;
            }
        }

        if(where == -1)
            AdLogger.e("A_p", "addToAmount: could not find the item");
        else{
            int amount = Integer.valueOf(getFieldForPosition(where, 3));
            String[] list = storedList.split(sep2);
            // The -1 limit keeps trailing empty fields, so the join rebuilds the entry with its
            // full field count.
            String[] deets = list[where].split(sep1, -1);
            // Example: amount 2 becomes 3 and the time becomes now, which restarts getNextCall's
            // one-day window; nothing is saved until a later saveChanges.
            deets[2] = String.valueOf(System.currentTimeMillis());
            deets[3] = String.valueOf(amount + 1);
            list[where] = TextUtils.join(sep1, deets);
            storedList = TextUtils.join(sep2, list) + sep2;
        }
    }

    public final void clearFirst(){
        try {
            AdLogger.e("A_p", "clearFirst");
            if (storedList.isEmpty())
                return;
            // replace removes every occurrence of the first entry plus its separator, so an
            // identical later entry goes too.
            String[] list = storedList.split(sep2);
            // test contains
            if (storedList.contains(list[0] + sep2))
                storedList = storedList.replace(list[0] + sep2, "");

            saveChanges();
        }catch (Exception e){
            storedList = "";
            saveChanges();
            DebugLog.logException(e, new StringBuilder("clearFirst: "), "A_p");
        }
    }

    private int numberOfItems(){
        AdLogger.e("A_p", "numberOfItems");
        if(!storedList.isEmpty())
            try {
                String[] list = storedList.split(sep2);
                return list.length;
            }catch (Exception e){
                DebugLog.logException(e, new StringBuilder("numberOfItems: "), "A_p");
            }
        return 0;
    }

    public static String getFieldValue(CallLinkedList list, String item, int field) {
        AdLogger.e("A_p", "getFieldValue");
        String value = item.split("_,@")[field];
        return value;
    }

    public final void sortList(){
        AdLogger.e("A_p", "sortList");

        String[] items = this.storedList.split("_;@");
        // A comparator parse error propagates from here before storedList is changed or saved.
        Arrays.sort(items, new CallEntryComparator(this));
        this.storedList = "";
        for (String el : items) {
            this.storedList = DebugLog.concat(new StringBuilder(), this.storedList, el, "_;@");
        }
        this.saveChanges();
    }

    // Get the values, can be null
    public final String[] getNextCall(String currentNumber){
        try {
            AdLogger.e("A_p", "getNextCall: " + storedList);
            while (!storedList.isEmpty()) {
                String[] deets = {getFieldForPosition(0, 0), getFieldForPosition(0, 1),
                        getFieldForPosition(0, 2), getFieldForPosition(0, 3)
                        , getFieldForPosition(0, 4), getFieldForPosition(0, 5)};

                // Keeps the front entry in the list and returns it only if it is under
                // DateUtils.DAY_IN_MILLIS (86,400,000 ms) old and its number differs from
                // currentNumber; an entry 25 hours old is dropped and the next one is tested.
                if (System.currentTimeMillis() - Long.parseLong(deets[2]) < DateUtils.DAY_IN_MILLIS
                        && !TextUtils.equals(currentNumber, deets[0]))
                    return deets;
                else
                    clearFirst();
            }
        }catch (Exception e){
            // Any parse or index failure wipes and saves the list, then null is returned.
            AdLogger.e("A_p", "getNextCall: " + e);
            storedList = "";
            saveChanges();
        }
        return null;
    }

    public final void saveChanges(){
        AdLogger.e("A_p", "updateChanges");
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("unanswered_calls_linked_list", storedList).apply();

        DebugLog.logString(new StringBuilder("StringLinkedList: "), storedList, "A_p");
    }
}

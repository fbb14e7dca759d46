package unnamed;

import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keys are raw flag ints. Through setFlag and removeFlag, -1 is present exactly when no other key
 * is.
 */
public class SettingFlagsMap extends HashMap<Integer, Object> implements Serializable {

    public static SettingFlagsMap fromJsonArray(final JSONArray jsonArray) {
        final SettingFlagsMap result = new SettingFlagsMap();
        // jsonArray must be non-null. Non-object elements are skipped with a warning, and a
        // missing "flag" becomes key -1. Duplicate flags overwrite earlier ones. Unlike setFlag,
        // this can leave -1 beside other keys.
        for (int i = 0; i < jsonArray.length(); i++) {
            final JSONObject jsonObject = jsonArrayToJSONObject(jsonArray, i);
            if (jsonObject != null) {
                final int rawFlag = jsonObjectArrayToInt(jsonObject);
                result.put(rawFlag, SettingFlag.a(rawFlag).c());
            } else AdLogger.warn("LX7", "getAsList: flag is null");
        }

        return result;
    }

    private static JSONObject jsonArrayToJSONObject(final JSONArray jsa, final int i) {
        JSONObject jsonObject = null;
        try {
            jsonObject = jsa.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private static int jsonObjectArrayToInt(final JSONObject jso) {
        int flagInt = -1;
        try {
            flagInt = jso.getInt("flag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return flagInt;
    }

    /**
     * Serializes the flags of this map into a JSON array of {"flag": value} objects.
     */
    public final JSONArray toJsonArray() {
        final JSONArray res = new JSONArray();
        // Output order follows HashMap iteration order, not insertion order.
        for (final Integer key : keySet()) {
            final SettingFlag flag = SettingFlag.a(key);
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("flag", flag.a);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            res.put(jsonObject);
        }
        return res;
    }

    /**
     * Sets the given flag into this map, in a similar fashion to: map[flag.rawValue] = flag;
     * <p>
     * Putting any flag other than -1 removes the -1 entry; -1 itself is only put on an empty map.
     *
     * @param flag the flag to be put on the map.
     */
    public final void setFlag(SettingFlag flag) {
        if (flag.a == -1) {
            if (isEmpty()) put(flag.a, flag.c());
        } else {
            remove(-1);
            put(flag.a, flag.c());
        }
    }

    /**
     * Retrieves the item with the highest priority stored in this map.
     *
     * @return the most important {@link SettingFlag} stored here.
     */
    public final SettingFlag getHighestPriorityFlag() {
        // Priority order is 2, 1, 0, 3, 4. Any other key, such as 5, is ignored and yields -1.
        // Always returns a new SettingFlag rather than a stored value.
        if (containsKey(2)) return new SettingFlag(2);
        else if (containsKey(1)) return new SettingFlag(1);
        else if (containsKey(0)) return new SettingFlag(0);
        else if (containsKey(3)) return new SettingFlag(3);
        else if (containsKey(4)) return new SettingFlag(4);
        // None of the known flags is set.
        return new SettingFlag(-1);
    }

    /**
     * Removes a flag from the map.
     * <p>
     * If the map is empty after removing it, the -1 flag is put on it.
     *
     * @param flag the flag to be removed from the map.
     */
    public final void removeFlag(SettingFlag flag) {
        remove(flag.a);
        // Through setFlag, an emptied map gets -1 back, so removal never leaves the map empty.
        if (isEmpty()) this.setFlag(new SettingFlag(-1));
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SettingFlagsMap { ");
        // Leaves a trailing comma, so two flags print as "SettingFlagsMap { x,y, }".
        for (Integer key : keySet()) sb.append(SettingFlag.a(key).toString()).append(",");
        sb.append(" }");
        return sb.toString();
    }
}

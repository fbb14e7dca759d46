/*
 * Parses a screen configuration from JSON and looks up a screen by numeric type, building a
 * fallback screen when no stored one fits. fromJson reads fuid and screens independently.
 * findScreen maps the type to a name and scans screens for that name; if none fits, it returns a
 * new Screen with the same name.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenConfig implements Serializable {
    public String fuid = "";
    public ArrayList<Screen> screens = new ArrayList<>();

    public static ScreenConfig fromJson(JSONObject object) {
        ScreenConfig result = new ScreenConfig();
        try {
            // A missing or non-string fuid leaves the empty-string default and does not stop the
            // screens from being read.
            result.fuid = object.getString("fuid");
        } catch (JSONException ex) {
        }
        try {
            JSONArray arr = object.getJSONArray("screens");
            // An element that fails to parse ends the loop, keeping the screens added before it.
            for (int i = 0; i < arr.length(); i++) {
                result.screens.add(Screen.fromJson(arr.getJSONObject(i)));
            }
        } catch (JSONException ex) {
        }
        return result;
    }

    /**
     * Types 1 to 8 map to search, completed, missed, redial, autosuggest, unknown, alternatives
     * and spam; any other type keeps default. A stored screen is returned only if its type matches
     * and it has at least one alternative. For example, type 3 with screens missed (no
     * alternatives) then missed (two alternatives) returns the second.
     */
    public final Screen findScreen(int type) {
        String str = "default";
        Iterator it = this.screens.iterator();
        while (it.hasNext()) {
            Screen next;
            Screen screen = (Screen) it.next();
            String str2 = screen.type;
            switch (type) {
                case 1:
                    str = "search";
                    break;
                case 2:
                    str = "completed";
                    break;
                case 3:
                    str = "missed";
                    break;
                case 4:
                    str = "redial";
                    break;
                case 5:
                    str = "autosuggest";
                    break;
                case 6:
                    str = "unknown";
                    break;
                case 7:
                    str = "alternatives";
                    break;
                case 8:
                    str = "spam";
                    break;
            }
            if (str2.equals(str)) {
                next = screen;
                if (!next.alternatives.isEmpty()) {
                    return next;
                }
            }
        }
        switch (type) {
            case 1:
                str = "search";
                break;
            case 2:
                str = "completed";
                break;
            case 3:
                str = "missed";
                break;
            case 4:
                str = "redial";
                break;
            case 5:
                str = "autosuggest";
                break;
            case 6:
                str = "unknown";
                break;
            case 7:
                str = "alternatives";
                break;
            case 8:
                str = "spam";
                break;
        }
        DebugLog.e("KKu", "Default List AND type = " + str);
        Screen screen2 = new Screen();
        screen2.type = str;
        // Only the alternatives fallback gets three Alternative(0) entries added; other fallbacks
        // get no entries added here.
        if (str.equals("alternatives")) {
            screen2.alternatives.add(new Alternative(0));
            screen2.alternatives.add(new Alternative(0));
            screen2.alternatives.add(new Alternative(0));
        }
        return screen2;
    }
}

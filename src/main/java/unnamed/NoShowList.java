/*
 * Builds a list of strings from the JSON array under noshowlist, returning whatever was collected
 * if parsing fails.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoShowList implements Serializable {
    public final ArrayList noShowList = new ArrayList();

    public static NoShowList fromJson(JSONObject jSONObject) {
        NoShowList noShowList = new NoShowList();
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("noshowlist");
            for (int i = 0; i < jSONArray.length(); i++) {
                noShowList.noShowList.add(jSONArray.getString(i));
            }
            return noShowList;
        } catch (JSONException unused) {
            return noShowList;
        }
    }
}

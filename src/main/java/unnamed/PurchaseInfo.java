/*
 * Builds a serializable purchase record from JSON, with an optional suid string and a list of sku
 * strings. Either key may be absent.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseInfo implements Serializable {
    public String suid = null;
    public final ArrayList skus = new ArrayList();

    public static PurchaseInfo fromJson(JSONObject json) {
        PurchaseInfo purchaseInfo = new PurchaseInfo();
        try {
            purchaseInfo.suid = json.getString("suid");
        } catch (JSONException ignored) {
        }
        try {
            JSONArray skuArray = json.getJSONArray("sku");
            int i = 0;
            // isNull is true past the end and at a JSON null, so ["a", null, "b"] yields only "a".
            // An exception keeps the skus read so far.
            while (!skuArray.isNull(i)) {
                purchaseInfo.skus.add(skuArray.getString(i));
                i++;
            }
        } catch (JSONException ignored) {
        }
        return purchaseInfo;
    }
}

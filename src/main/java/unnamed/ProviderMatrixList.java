/*
 * Builds a list of per-provider settings from a JSON array string held in the application config.
 * Each array element becomes one SettingData: its "matrix" string goes to value, "provider" to
 * name and "continued" to selected. If any object on the chain to that string is null, or the
 * string is not a JSON array, the list comes back empty instead of the method throwing.
 */
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProviderMatrixList extends ArrayList<SettingData> {

    public static ProviderMatrixList loadFromConfig(Context context) {
        ProviderMatrixList matrixPerProviderList = new ProviderMatrixList();

        if (CalldoradoApplication.p(context) != null
                && CalldoradoApplication.p(context).a != null
                && CalldoradoApplication.p(context).a.b().i != null) {

            JSONArray jsonArray = null;
            try {
                // The string is parsed only after the null checks. A string that does not parse
                // just logs a stack trace and leaves jsonArray null.
                jsonArray = new JSONArray(CalldoradoApplication.p(context).a.b().i);
                AdLogger.log("KeS", "jsonArray");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonArray != null) {
                // One entry is added per array element, so the list length equals the array length
                // even when some keys are absent.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = jsonArray.getJSONObject(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SettingData matrixPerProvider = new SettingData();
                    // Preset to empty so that value is an empty string, not null, when the
                    // "matrix" key is missing. name and selected get no such preset.
                    matrixPerProvider.value = "";
                    try {
                        matrixPerProvider.value = jsonObject.getString("matrix");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        matrixPerProvider.name = jsonObject.getString("provider");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        matrixPerProvider.selected = jsonObject.getBoolean("continued");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    matrixPerProviderList.add(matrixPerProvider);
                }
            }
        }

        return matrixPerProviderList;
    }
}

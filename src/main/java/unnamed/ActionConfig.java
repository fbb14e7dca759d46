/*
 * Reads a JSON object into an ActionConfig: a name plus a list of action items, each with a type
 * and a name string. Lookup errors are swallowed, so a missing or mistyped key keeps its default
 * instead of throwing.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionConfig {
	public String name;
	public ArrayList<ActionItem> actions;

	public static ActionConfig fromJson(JSONObject json) {
		ActionConfig actionConfig = new ActionConfig();
		actionConfig.name = "vp-wic-mute";
		actionConfig.actions = new ArrayList<>();

		try {
			actionConfig.name = json.getString("name");


		} catch (JSONException ignored) {}

		try {
			JSONArray array = json.getJSONArray("actions");
			ArrayList<ActionItem> list = new ArrayList<>();

			// If any element is not an object, getJSONObject throws, the outer catch fires and the
			// partly built list is dropped, which leaves actions empty.
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);

				ActionItem item = new ActionItem();
				try {
					item.type = obj.getString("type");
				} catch (JSONException ignored) {}
				try {
					item.name = obj.getString("name");

				} catch (JSONException ignored) {}
				list.add(item);
			}
			actionConfig.actions = list;

		} catch (JSONException ignored) {}

		return actionConfig;
	}
}

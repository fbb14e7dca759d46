/*
 * Serializable model of a profile holding an id, a creation time string and per-package settings,
 * converted to and from JSON under the keys spid, created and packages. fromJson reads each key in
 * its own try, so a missing key keeps the default, and toJson writes the same keys back.
 * getCreatedDate parses the stored time string.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.Setting;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceProfile implements Serializable
{
    /**
     * Both default to "0" when the JSON lacks the key; a "0" created value does not match the date
     * pattern, so getCreatedDate returns null for it.
     */
    public String serviceProviderId = "0";
    public String createdDate = "0";
    public final ArrayList<PackageSetting> packages;

    public ServiceProfile() {
        this.packages = new ArrayList<>();
    }

    public static ServiceProfile fromJson(JSONObject packageData)
	{
		ServiceProfile profile = new ServiceProfile();
		try
        {
            String id = packageData.getString("spid");
            profile.serviceProviderId = id;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
		try
		{
			String created = packageData.getString("created");
			profile.createdDate = created;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			JSONArray packages = packageData.getJSONArray("packages");
			// An element that is not an object throws out of the loop, keeping the packages added
			// so far; a missing package or settings field only leaves that field unset.
			for (int i = 0; i < packages.length(); i++) {
				JSONObject packageObject = packages.getJSONObject(i);
				PackageSetting rate = new PackageSetting();
				try {
					rate.packageName = packageObject.getString("package");
				} catch (JSONException ignored) {
				}
				try {
					rate.settings = Setting.a(packageObject.getJSONArray("settings"));
				} catch (JSONException ignored) {
				}
				profile.packages.add(rate);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return profile;
	}

    public final Date getCreatedDate() {
        Date date = null;
        try {
            // The pattern puts colons between all six fields, year first; any parse failure
            // returns null.
            date = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss").parse(createdDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static JSONObject toJson(ServiceProfile profile) {
        if (profile == null) return null;
        JSONObject profileObject = new JSONObject();
        try {
            profileObject.put("spid", profile.serviceProviderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            profileObject.put("created", profile.createdDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray packages = new JSONArray();
        for (PackageSetting setting : profile.packages) {
            JSONObject settingObject;
            // A null entry gives a null settingObject, which is still put into the array; null
            // fields of a present entry are simply omitted.
            if (setting == null) {
                settingObject = null;
            } else {
                settingObject = new JSONObject();
                try {
                    String packageName = setting.packageName;
                    if (packageName != null) {
                        settingObject.put("package", packageName);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    Setting settings = setting.settings;
                    if (settings != null) {
                        settingObject.put("settings", Setting.e(settings));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            packages.put(settingObject);
        }
        try {
            profileObject.put("packages", packages);
        } catch (JSONException e) {
            e.printStackTrace();
        }
		return profileObject;
    }
}

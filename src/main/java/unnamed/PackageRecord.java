/*
 * Holds a record id, a creation string and a list of package entries, and converts them to and
 * from JSON under the keys "pkid", "created" and "package". Each field is read or written in its
 * own try block, so a failure on one key is printed and skipped while the remaining keys are still
 * handled. getPackages creates the list on first use, and both conversions go through it, so a
 * record built by fromJson or read by toJson always has a non-null list.
 */
package unnamed;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageRecord implements Serializable {

    /**
     * Parses created with every field separated by colons, using the default locale and time zone;
     * a string that does not match, including the default "0", is printed and null is returned.
     */
    public final Date getCreatedDate() {
        Date formattedDate = null;
        try {
            final String UTC_FORMATTER = "yyyy:MM:dd:HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(UTC_FORMATTER);

            formattedDate = sdf.parse(created);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public String pkid;
    /**
     * Defaults to "0", which getCreatedDate cannot parse, so such a record has a null date.
     */
    public String created = "0";
    /**
     * Raw list; toJson casts each element to PackageEntry and fromJson adds PackageEntry objects.
     */
    public ArrayList packages;

    public final ArrayList getPackages() {
        if (packages == null) {
            packages = new ArrayList<>();
        }
        return packages;
    }

    /**
     * A null record gives null rather than an empty JSON object.
     */
    public static JSONObject toJson(PackageRecord pk) {
        JSONObject j = null;
        if (pk == null) {
            return j;
        }
        j = new JSONObject();

        try {
            j.put("pkid", pk.pkid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            j.put("created", pk.created);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray pln = new JSONArray();
        for (PackageEntry pl : (ArrayList<PackageEntry>) pk.getPackages()) {
            JSONObject jpl;
            // A null entry is written as a JSON null, so the array keeps one slot for every list
            // element.
            if (pl == null) {
                jpl = null;
            } else {
                jpl = new JSONObject();
                try {
                    jpl.put("name", pl.name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    jpl.put("clid", pl.clid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    jpl.put("apid", pl.apid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    jpl.put("pacemaker", pl.pacemaker);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    jpl.put("timestamp", pl.timestamp);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            pln.put(jpl);
        }
        try {
            j.put("package", pln);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return j;
    }

    public static PackageRecord fromJson(JSONObject pkj) {
        PackageRecord pk = new PackageRecord();

        try {
            pk.pkid = pkj.getString("pkid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            pk.created = pkj.getString("created");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // A missing "package" key or a bad element ends the loop; any entries read before the
            // failure stay in the list.
            JSONArray pln = pkj.getJSONArray("package");
            for (int i = 0; i < pln.length(); i++) {
                PackageEntry pl = PackageEntry.fromJson(pln.getJSONObject(i));
                pk.getPackages().add(pl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return pk;
    }

}

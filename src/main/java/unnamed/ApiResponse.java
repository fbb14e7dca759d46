/*
 * Converts between a JSON object with the fields ret, version and data and a serializable holder.
 * The data field is a semicolon-separated string of key=value pairs, kept in the holder as a flat
 * list. fromJson tolerates missing fields by leaving them null or empty, and toJson rebuilds the
 * same string from the flat list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse implements Serializable {

    public String ret = null;
    public String version = null;
    public final ArrayList data = new ArrayList();

    public static ApiResponse fromJson(JSONObject resp){
        ApiResponse response = new ApiResponse();

        // Each field is read in its own try block, so a missing ret does not stop version and data
        // from being parsed.
        try {
            response.ret = resp.getString("ret");
        }catch (JSONException e){

        }

        try {
            response.version = resp.getString("version");
        }catch (JSONException e){

        }

        // "data" holds "key=value" pairs separated by ';', stored flat as key, value, key, value...
        try {
            String dataString = resp.getString("data");
            String[] pairs = dataString.split(";");
            for(String s : pairs) {
                // A limit of -1 keeps trailing empty strings, so "k=" stores key k with an empty
                // value instead of being skipped. "a=b=c" stores only a and b. A segment with no
                // '=', such as the empty one in "x=1;;y=2", has length 1 and is skipped.
                String[] keyPair = s.split("=", -1);
                if(keyPair.length < 2)
                    continue;
                response.data.add(keyPair[0]);
                response.data.add(keyPair[1]);
            }
        }catch (JSONException e){

        }

        return response;

    }

    public static JSONObject toJson(ApiResponse response){
        JSONObject json = new JSONObject();

        try {
            json.put("ret", response.ret);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            json.put("version", response.version);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String t = "";
        // Walks the list two items at a time and assumes an even length; an odd length makes
        // get(i+1) throw IndexOutOfBoundsException. For example, [a, 1, b, 2] becomes "a=1;b=2".
        for(int i = 0; i<= response.data.size()-1; i+=2){

            // Only pairs after the first reach this call, which is where the ';' separator is
            // passed in.
            if(i != 0)
                t = DebugLog2.concat(t, ";");

            t = new StringBuilder(t)
                    .append((String) response.data.get(i)).append("=")
                    .append((String) response.data.get(i+1)).toString();

        }

        try {
            json.put("data", t);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}

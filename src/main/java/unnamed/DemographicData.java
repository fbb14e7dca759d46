/*
 * Plain string model of demographic, location, hardware and interest attributes that is read from
 * and written to JSON and combined from two sources. fromJson and toJson use the same keys, so a
 * model written by toJson reads back with the same values, and null fields stay absent from the
 * JSON and come back null. merge writes into the second model it is given, so the caller's
 * instance is changed rather than copied.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data model of demographic information.
 */
public class DemographicData {
    //general_demo
    public String age;
    public String ageGroup;
    public String birthDate;
    public String gender;
    public String education;
    public String maritalStatus;
    /**
     * Probabilities, like every other field, stay as the strings read from JSON; no numeric
     * parsing or range check happens in this class.
     */
    public String maritalProbability;
    public String householdIncome;
    public String parentalStatus;
    public String parentalProbability;
    /**
     * Stored in JSON under the key employementStatus, and employmentProbability under
     * employementProbability. fromJson and toJson both use those spellings, so changing one side
     * alone breaks the round trip.
     */
    public String employmentStatus;
    public String employmentProbability;

    //location
    public String city;
    public String state;
    public String country;
    /**
     * Held as a string, so a postal code such as 01234 keeps its leading zero.
     */
    public String postalCode;
    public String areaCode;
    public String region;

    //hardware_info
    public String os;

    //functional
    public String interests;

    /**
     * Copies every non-empty field of the first model, except os, onto the second one.
     * A new model is used when the second one is null.
     *
     * @return the second model with the copied fields
     */
    public static DemographicData merge(DemographicData oldData,
            DemographicData newData) {
        // Creating a fresh model here means merge never returns null. A null oldData, in contrast,
        // throws NullPointerException at the first field read.
        if (newData == null) {
            newData = new DemographicData();
        }
        // general
        if (!TextUtils.isEmpty(oldData.age)) {
            // The first model's value wins whenever it is non-empty: old age "30" over new age
            // "25" gives "30". An old null or "" leaves the new value in place, so blanks never
            // erase data.
            newData.age = oldData.age;
        }
        if (!TextUtils.isEmpty(oldData.ageGroup)) {
            newData.ageGroup = oldData.ageGroup;
        }
        if (!TextUtils.isEmpty(oldData.birthDate)) {
            newData.birthDate = oldData.birthDate;
        }
        if (!TextUtils.isEmpty(oldData.gender)) {
            newData.gender = oldData.gender;
        }
        if (!TextUtils.isEmpty(oldData.education)) {
            newData.education = oldData.education;
        }
        if (!TextUtils.isEmpty(oldData.maritalStatus)) {
            newData.maritalStatus = oldData.maritalStatus;
        }
        if (!TextUtils.isEmpty(oldData.maritalProbability)) {
            newData.maritalProbability = oldData.maritalProbability;
        }
        if (!TextUtils.isEmpty(oldData.parentalStatus)) {
            newData.parentalStatus = oldData.parentalStatus;
        }
        if (!TextUtils.isEmpty(oldData.parentalProbability)) {
            newData.parentalProbability = oldData.parentalProbability;
        }
        if (!TextUtils.isEmpty(oldData.householdIncome)) {
            newData.householdIncome = oldData.householdIncome;
        }
        if (!TextUtils.isEmpty(oldData.employmentStatus)) {
            newData.employmentStatus = oldData.employmentStatus;
        }
        if (!TextUtils.isEmpty(oldData.employmentProbability)) {
            newData.employmentProbability = oldData.employmentProbability;
        }

        // location
        if (!TextUtils.isEmpty(oldData.city)) {
            newData.city = oldData.city;
        }
        if (!TextUtils.isEmpty(oldData.state)) {
            newData.state = oldData.state;
        }
        if (!TextUtils.isEmpty(oldData.country)) {
            newData.country = oldData.country;
        }
        if (!TextUtils.isEmpty(oldData.postalCode)) {
            newData.postalCode = oldData.postalCode;
        }
        if (!TextUtils.isEmpty(oldData.areaCode)) {
            newData.areaCode = oldData.areaCode;
        }
        if (!TextUtils.isEmpty(oldData.region)) {
            newData.region = oldData.region;
        }

        // functional
        if (!TextUtils.isEmpty(oldData.interests)) {
            newData.interests = oldData.interests;
        }

        // This is the same object passed as newData (when it was not null), now changed in place;
        // its os field is left exactly as it was.
        return newData;
    }

    /**
     * Parse a given JSONObject to a DemographicData object
     *
     * @return DemographicData object
     */
    public static DemographicData fromJson(JSONObject demographicJson) {
        // Starts with every field null; only keys present in the JSON overwrite them.
        DemographicData demographicData = new DemographicData();
        try {
            // Each key sits in its own try, so a missing key only leaves that field null and
            // parsing goes on: {"city":"Rome"} yields a model with city set and everything else
            // null. getString turns non-string values into text, so age 30 becomes "30".
            demographicData.age = demographicJson.getString("age");
        } catch (JSONException e) {
        }
        try {
            demographicData.ageGroup = demographicJson.getString("ageGroup");
        } catch (JSONException e) {
        }
        try {
            demographicData.birthDate = demographicJson.getString("birthDate");
        } catch (JSONException e) {
        }
        try {
            demographicData.gender = demographicJson.getString("gender");
        } catch (JSONException e) {
        }
        try {
            demographicData.education = demographicJson.getString("education");
        } catch (JSONException e) {
        }
        try {
            demographicData.maritalStatus = demographicJson.getString("maritalStatus");
        } catch (JSONException e) {
        }
        try {
            demographicData.maritalProbability = demographicJson.getString("maritalProbability");
        } catch (JSONException e) {
        }
        try {
            demographicData.householdIncome = demographicJson.getString("householdIncome");
        } catch (JSONException e) {
        }
        try {
            demographicData.parentalStatus = demographicJson.getString("parentalStatus");
        } catch (JSONException e) {
        }
        try {
            demographicData.parentalProbability = demographicJson.getString("parentalProbability");
        } catch (JSONException e) {
        }
        try {
            demographicData.employmentStatus = demographicJson.getString("employementStatus");
        } catch (JSONException e) {
        }
        try {
            demographicData.employmentProbability = demographicJson.getString("employementProbability");
        } catch (JSONException e) {
        }

        try {
            demographicData.city = demographicJson.getString("city");
        } catch (JSONException e) {
        }
        try {
            demographicData.state = demographicJson.getString("state");
        } catch (JSONException e) {
        }
        try {
            demographicData.country = demographicJson.getString("country");
        } catch (JSONException e) {
        }
        try {
            demographicData.postalCode = demographicJson.getString("postalCode");
        } catch (JSONException e) {
        }
        try {
            demographicData.areaCode = demographicJson.getString("areaCode");
        } catch (JSONException e) {
        }
        try {
            demographicData.region = demographicJson.getString("region");
        } catch (JSONException e) {
        }

        //hardwareInfo
        try {
            // os is read here and written by toJson, but merge does not carry it across.
            demographicData.os = demographicJson.getString("os");
        } catch (JSONException e) {
        }
        // functional
        try {
            demographicData.interests = demographicJson.getString("interests");
        } catch (JSONException e) {
        }
        // Never null. A null demographicJson throws NullPointerException from the first getString,
        // which the JSONException catches do not stop.
        return demographicData;
    }

    /**
     * Parses the DemographicData into JSONObject
     *
     * @return parsed JSONObject
     */
    public static JSONObject toJson(final DemographicData demographicData) {
        // JSONObject.put with a null value removes the key instead of storing null, so unset
        // fields are simply left out of the result.
        JSONObject json = new JSONObject();
        try {
            // Each put has its own try because put declares the checked JSONException; a failure
            // on one entry would not stop the rest.
            json.put("age", demographicData.age);
        } catch (JSONException e) {
        }
        try {
            json.put("ageGroup", demographicData.ageGroup);
        } catch (JSONException e) {
        }
        try {
            json.put("birthDate", demographicData.birthDate);
        } catch (JSONException e) {
        }
        try {
            json.put("gender", demographicData.gender);
        } catch (JSONException e) {
        }
        try {
            json.put("education", demographicData.education);
        } catch (JSONException e) {
        }
        try {
            json.put("maritalStatus", demographicData.maritalStatus);
        } catch (JSONException e) {
        }
        try {
            json.put("maritalProbability", demographicData.maritalProbability);
        } catch (JSONException e) {
        }
        try {
            json.put("householdIncome", demographicData.householdIncome);
        } catch (JSONException e) {
        }
        try {
            json.put("parentalStatus", demographicData.parentalStatus);
        } catch (JSONException e) {
        }
        try {
            json.put("parentalProbability", demographicData.parentalProbability);
        } catch (JSONException e) {
        }
        try {
            // Uses the same employementStatus spelling that fromJson reads, which keeps the round
            // trip consistent.
            json.put("employementStatus", demographicData.employmentStatus);
        } catch (JSONException e) {
        }
        try {
            json.put("employementProbability", demographicData.employmentProbability);
        } catch (JSONException e) {
        }
        try {
            json.put("city", demographicData.city);
        } catch (JSONException e) {
        }
        try {
            json.put("state", demographicData.state);
        } catch (JSONException e) {
        }
        try {
            json.put("country", demographicData.country);
        } catch (JSONException e) {
        }
        try {
            json.put("postalCode", demographicData.postalCode);
        } catch (JSONException e) {
        }
        try {
            json.put("areaCode", demographicData.areaCode);
        } catch (JSONException e) {
        }
        try {
            json.put("region", demographicData.region);
        } catch (JSONException e) {
        }
        try {
            json.put("os", demographicData.os);
        } catch (JSONException e) {
        }
        try {
            json.put("interests", demographicData.interests);
        } catch (JSONException e) {
        }
        // A new object on each call; later changes to the model do not reach it.
        return json;
    }
}

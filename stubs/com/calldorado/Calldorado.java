// Stand-in for the Calldorado caller-id SDK's entry class com.calldorado.Calldorado (not served by any
// registry). Only the members the app calls: start, overlay check, settings, and the EULA/privacy consent,
// which is kept in the stand-in's own SharedPreferences.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {
    /** The SDK's version string. */
    public static String a = "stand-in";

    private static final String CONSENT_PREFS = "calldorado_standin_consent";

    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    /** Starts the SDK: sets up its application object. */
    public static void g(Context context) {
        CalldoradoApplication.p(context);
    }

    /** Whether the SDK may draw its caller-id screens over other apps. */
    public static boolean d(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the SDK's own caller-id settings screen, which the stand-in does not have. */
    public static void b(Context context) {
    }

    /** The accepted state of each condition; false until accepted. */
    public static HashMap<Condition, Boolean> c(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(CONSENT_PREFS, Context.MODE_PRIVATE);
        HashMap<Condition, Boolean> conditions = new HashMap<>();
        for (Condition condition : Condition.values()) {
            conditions.put(condition, prefs.getBoolean(condition.name(), false));
        }
        return conditions;
    }

    /** Records the user's answer to each given condition. */
    public static void a(Context context, HashMap<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CONSENT_PREFS, Context.MODE_PRIVATE).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean(entry.getKey().name(), entry.getValue());
        }
        editor.apply();
    }
}

/*
 * Sends named events to Firebase Analytics and Logcat; every other function below is an alias that
 * finds a Context (or a Fragment's context) and calls logEvent(Context?, String).
 */
package engine.app.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a named event through Firebase Analytics. Without a Firebase app (no google-services
 * values, as under Robolectric) the event only goes to Logcat.
 */
fun logEvent(context: Context?, event: String) {
    // A null context, such as that of a fragment not attached to an activity, drops the event.
    if (context == null) return
    // Firebase event names take only letters, digits and underscores, so any other character
    // becomes an underscore and the result is cut to 40 characters: "rate-us click" gives
    // "rate_us_click".
    val name = event.replace(Regex("[^A-Za-z0-9_]"), "_").take(40)
    Log.d("AppAnalytics", name)
    if (FirebaseApp.getApps(context).isNotEmpty()) {
        FirebaseAnalytics.getInstance(context).logEvent(name, Bundle())
    }
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function that takes the
 * same parameters; the other JvmName annotations below do the same.
 */
@JvmName("logEventOf")
fun Context.logEvent(event: String) = logEvent(this, event)

fun logEvent(fragment: Fragment, event: String) = logEvent(fragment.context, event)

fun logAnalyticsEvent(context: Context?, event: String) = logEvent(context, event)

@JvmName("logAnalyticsEventOf")
fun Fragment.logAnalyticsEvent(event: String) = logEvent(context, event)

fun logFragmentEvent(fragment: Fragment, event: String) = logEvent(fragment.context, event)

@JvmName("logFragmentEventOf")
fun Fragment.logFragmentEvent(event: String) = logEvent(context, event)

fun sendAnalyticsEvent(context: Context?, event: String) = logEvent(context, event)

fun b(fragment: Fragment, event: String) = logEvent(fragment.context, event)

@JvmName("bOf")
fun Fragment.b(event: String) = logEvent(context, event)

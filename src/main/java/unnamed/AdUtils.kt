/*
 * Builds AdMob ad requests and sends in-app ad event broadcasts. createAdRequest adds an optional
 * non-personalized-ads extra and comma-separated keywords to a new AdRequest.Builder. Any
 * exception in those steps is swallowed, so a request is still built. sendAdEvent sends the
 * broadcast that ApplovinMrecAd uses to report load, failure and open events.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.stats.StatsReceiver
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdUtils {
    @JvmStatic
    fun createAdRequest(context: Context?, adProfileModel: AdProfileModel?): AdRequest {
        val builder = AdRequest.Builder()
        try {
            val conf = CalldoradoApplication.p(context).a
            // The stats event is sent only when the advertisingON flag is false or absent and a
            // profile model was given.
            if (!conf.b().a.getBoolean("advertisingON", false) && adProfileModel != null) {
                StatsReceiver.j(context, adProfileModel, "ad_dfp_npa_requested", adProfileModel!!.B)
            }
            // npa=1 is AdMob's extra for non-personalized ads, added only when both conditions
            // hold.
            if (CalldoradoApplication.p(context).r() && !conf.g().m()) {
                val extra = Bundle()
                extra.putString("npa", "1")
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extra)
            }
            DeviceHelper.refreshLocation(context)
            val keywords = DeviceHelper.getAllInOneConfig(context)
            // A null or empty string adds no keywords, and values are not trimmed, so "x, y" gives
            // "x" and " y".
            if (keywords != null && keywords.isNotEmpty()) {
                // Each comma-separated value is added as an ad keyword
                for (keyword in keywords.split(",").toTypedArray()) {
                    builder.addKeyword(keyword)
                }
            }
        } catch (e: Exception) {
            // Catch and ignore exceptions
        }
        // After an exception, the request keeps whatever extras and keywords were added before it.
        return builder.build()
    }

    @JvmStatic
    fun sendAdEvent(context: Context, event: String) {
        val intent = Intent()
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(context.packageName)
        intent.action = "com.sdk.event.ad"
        intent.putExtra("adEvent", event)
        context.sendBroadcast(intent)
    }
}

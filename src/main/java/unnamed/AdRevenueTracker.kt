/*
 * Serves two roles for one context. As a SQLite open-helper factory, it rebuilds the given
 * configuration with extra options and hands it to the framework factory. As an ad revenue
 * listener, it turns each paid impression into an "ad_impression" bundle passed to IntentUtil.e.
 * Both when branches of onAdRevenuePaid run the same steps, so mode does not change what is sent.
 */
package unnamed

import android.content.Context
import androidx.core.os.bundleOf
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.calldorado.util.IntentUtil

class AdRevenueTracker(val context: Context, val mode: Int): MaxAdRevenueListener , SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Only the name and callback are carried over from the incoming configuration.
        // noBackupDirectory places the database file under the app's no-backup directory.
        // allowDataLossOnRecovery lets the framework helper give up existing data when recovering
        // from a failed open.
        val configBuilder = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)

        return FrameworkSQLiteOpenHelperFactory().create(configBuilder.build())
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        when (mode) {
            0 -> {
            val b = context
            // Negative revenue is reported as zero: -0.01 becomes 0.0, while 0.25 passes
            // unchanged.
            val d = if (ad.revenue < 0.0) 0.0 else ad.revenue
            // Any casing of admob, such as "AdMob", is normalised to "admob"; other network names
            // are sent exactly as reported.
            val s: String =
                if (ad.networkName.equals("admob", ignoreCase = true)) {
                    "admob"
                } else {
                    ad.networkName
                }
                IntentUtil.e(
                b, "ad_impression", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, null,
                bundleOf(
                    "ad_platform" to "appLovin",
                    "ad_source" to s,
                    "ad_format" to ad.format.label,
                    "ad_unit_name" to ad.adUnitId,
                    "value" to d,
                    "currency" to "USD",
                )
            )
        }
            else->{
                val b = context
                val d = if (ad.revenue < 0.0) 0.0 else ad.revenue
                val s: String =
                    if (ad.networkName.equals("admob", ignoreCase = true)) {
                        "admob"
                    } else {
                        ad.networkName
                    }
                IntentUtil.e(
                    b, "ad_impression", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, null,
                    bundleOf(
                        "ad_platform" to "appLovin",
                        "ad_source" to s,
                        "ad_format" to ad.format.label,
                        "ad_unit_name" to ad.adUnitId,
                        "value" to d,
                        "currency" to "USD",
                    )
                )
            }
        }

    }
}

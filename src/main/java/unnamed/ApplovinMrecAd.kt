/*
 * Loads a 300x250 dp AppLovin MAX MREC banner and reports its lifecycle. d starts a background
 * coroutine that calls LoadAdCoroutine.run. run switches to the main dispatcher, initializes the
 * shared SDK through AppLovinHolder, and then runs a task that builds a MaxAdView with this object
 * as its listener. When b().D is true, most MaxAdViewAdListener callbacks wrap the ad's waterfall
 * as JSON in an AdResponse tagged with an event name and pass it to f. c reports whether a view
 * exists, and j returns it.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.GDK
import com.calldorado.ad.IoZ
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.stats.StatsReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AppLovinHolder.InitAppLovinCoroutine

class ApplovinMrecAd(context: Context?, adProfileModel: AdProfileModel?) : GDK(context, adProfileModel), MaxAdViewAdListener {
    var adView: MaxAdView? = null

    /**
     * Becomes true as soon as the load task creates the view, before any load result arrives, and
     * stays true after a failed load.
     */
    override fun c(): Boolean {
        return adView != null
    }

    override fun d(context: Context) {
        // The Default-dispatcher coroutine only calls run, which at once launches a Main
        // coroutine, so SDK setup and view creation happen on the main thread.
        CoroutineScope(Dispatchers.Default).launch { LoadAdCoroutine(context, this@ApplovinMrecAd).run() }
    }

    override fun j(): ViewGroup? {
        return adView
    }

    override fun onAdClicked(maxAd: MaxAd) {
        IoZ.g(CalldoradoApplication.p(k))
        f?.a()
        val model = j
        e(k, model, "applovin_open_bidding", model?.m ?: "", model?.B)
        GDK.i(k, "applovin_open_bidding")
        if (CalldoradoApplication.p(k).a.b().D) {
            val waterfall = maxAd.getWaterfall()
            var applovinWaterfall: JSONObject? = null
            if (waterfall != null) {
                applovinWaterfall = ApplovinWaterfall(waterfall).toJson()
            }
            // Without a waterfall, applovinWaterfall.toString() gives the text "null", and that
            // string is sent. The ad unit falls back to h() when getAdUnitId() is null. The other
            // display callbacks build their AdResponse the same way.
            f(AdResponse("applovin_open_bidding", "ad_click", null, null, maxAd.getAdUnitId() ?: h(), applovinWaterfall.toString(), hashCode()))
        }
    }

    /**
     * A collapse is reported as ad_closed; its counterpart, expand, is reported as ad_opened.
     */
    override fun onAdCollapsed(maxAd: MaxAd) {
        if (CalldoradoApplication.p(k).a.b().D) {
            val waterfall = maxAd.getWaterfall()
            var applovinWaterfall: JSONObject? = null
            if (waterfall != null) {
                applovinWaterfall = ApplovinWaterfall(waterfall).toJson()
            }
            f(AdResponse("applovin_open_bidding", "ad_closed", null, null, maxAd.getAdUnitId() ?: h(), applovinWaterfall.toString(), hashCode()))
        }
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        if (CalldoradoApplication.p(k).a.b().D) {
            val waterfall = maxAd.getWaterfall()
            var applovinWaterfall: JSONObject? = null
            if (waterfall != null) {
                applovinWaterfall = ApplovinWaterfall(waterfall).toJson()
            }
            f(AdResponse("applovin_open_bidding", "ad_impression_failed", null, null, maxAd.getAdUnitId() ?: h(), applovinWaterfall.toString(), hashCode()))
        }
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        if (CalldoradoApplication.p(k).a.b().D) {
            val waterfall = maxAd.getWaterfall()
            var applovinWaterfall: JSONObject? = null
            if (waterfall != null) {
                applovinWaterfall = ApplovinWaterfall(waterfall).toJson()
            }
            f(AdResponse("applovin_open_bidding", "ad_impression", null, null, maxAd.getAdUnitId() ?: h(), applovinWaterfall.toString(), hashCode()))
        }
    }

    override fun onAdExpanded(maxAd: MaxAd) {
        // Only the expand callback sends the onAdOpened broadcast; collapse and hide send none.
        AdUtils.sendAdEvent(k, "onAdOpened")
        if (CalldoradoApplication.p(k).a.b().D) {
            val waterfall = maxAd.getWaterfall()
            var applovinWaterfall: JSONObject? = null
            if (waterfall != null) {
                applovinWaterfall = ApplovinWaterfall(waterfall).toJson()
            }
            f(AdResponse("applovin_open_bidding", "ad_opened", null, null, maxAd.getAdUnitId() ?: h(), applovinWaterfall.toString(), hashCode()))
        }
    }

    override fun onAdHidden(maxAd: MaxAd) {
        if (CalldoradoApplication.p(k).a.b().D) {
            val waterfall = maxAd.getWaterfall()
            var applovinWaterfall: JSONObject? = null
            if (waterfall != null) {
                applovinWaterfall = ApplovinWaterfall(waterfall).toJson()
            }
            f(AdResponse("applovin_open_bidding", "ad_hidden", null, null, maxAd.getAdUnitId() ?: h(), applovinWaterfall.toString(), hashCode()))
        }
    }

    override fun onAdLoadFailed(s: String, maxError: MaxError) {
        d.b(maxError.getMessage())
        val model = j
        StatsReceiver.a(k, model, "ad_failed", "applovin_open_bidding", model?.m ?: "", model?.B)
        // For example, code -1 with message "timeout" is broadcast as
        // "onAdFailedToLoad#-1#timeout".
        AdUtils.sendAdEvent(k, "onAdFailedToLoad#" + maxError.getCode() + "#" + maxError.getMessage())
        if (CalldoradoApplication.p(k).a.b().D) {
            // Load failures carry the error code and message, take the ad unit from s, and send no
            // waterfall.
            f(AdResponse("applovin_open_bidding", "ad_failed", maxError.getCode(), maxError.getMessage(), s, null, hashCode()))
        }
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        d?.a()
        val model = j
        StatsReceiver.a(k, model, "ad_loaded", "applovin_open_bidding", model?.m, model?.B ?: "")
        AdUtils.sendAdEvent(k, "onAdLoaded")
        if (CalldoradoApplication.p(k).a.b().D) {
            val waterfall = maxAd.getWaterfall()
            var applovinWaterfall: JSONObject? = null
            if (waterfall != null) {
                applovinWaterfall = ApplovinWaterfall(waterfall).toJson()
            }
            f(AdResponse("applovin_open_bidding", "ad_success", null, null, maxAd.getAdUnitId() ?: h(), applovinWaterfall.toString(), hashCode()))
        }
    }

    class LoadAdCoroutine(private val context: Context, private val owner: ApplovinMrecAd) {
        fun run() {
            val loadTask: () -> Unit = loadTask@{
                // Each guard passes a message to owner.d.b and returns before a view is created,
                // so adView stays null and c stays false.
                if (owner.j.m.isEmpty()) {
                    owner.d.b("No ad unit ID for ApplovinBannerLoader")
                    return@loadTask
                }

                val applovinSdk = AppLovinHolder.instance
                if (applovinSdk == null) {
                    owner.d.b("loading with a null applovin instance")
                    return@loadTask
                }

                if (!applovinSdk.isInitialized) {
                    owner.d.b("loading with an uninitialized applovin instance")
                    return@loadTask
                }

                owner.adView = MaxAdView(owner.j.m, MaxAdFormat.MREC, applovinSdk, context)
                // The listener is attached before loadAd, so every callback above reaches this
                // object.
                owner.adView!!.setListener(owner)
                owner.adView?.setRevenueListener(AdRevenueTracker(context, 1))
                // At density 2.0, 300x250 dp becomes 600x500 px.
                val width = AppLovinSdkUtils.dpToPx(context, 300)
                val height = AppLovinSdkUtils.dpToPx(context, 250)
                owner.adView?.layoutParams = FrameLayout.LayoutParams(width, height)
                if (owner.adView != null) owner.adView!!.loadAd() else owner.d.b("Error occurred.")
            }

            // Initialize AppLovin on the main thread, then load the ad
            CoroutineScope(Dispatchers.Main).launch { InitAppLovinCoroutine(context, loadTask).run() }
        }

    }

}

/*
 * Loads a native ad for one ad profile through the Google Mobile Ads AdLoader, overriding methods
 * of com.calldorado.ad.GDK. d(context) builds the loader with NativeAdLoadedDispatcher and
 * BiddingAdListener, then requests an ad built by AdUtils.createAdRequest. a() sets destroyed and
 * destroys nativeAd, and j() returns adContainer.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class BiddingNativeAdLoader(context: Context, profileModel: AdProfileModel) : com.calldorado.ad.GDK(context, profileModel) {
    var nativeAd: NativeAd? = null
    var destroyed: Boolean = false
    var adContainer: LinearLayout? = null

    class Placeholder

    override fun a() {
        destroyed = true
        nativeAd?.destroy()
    }

    override fun j(): ViewGroup? {
        return adContainer
    }

    override fun c(): Boolean {
        return true
    }

    override fun d(context: Context) {
        val profileModel = j
        // When u is false, nothing is built or requested and no AdResponse is sent.
        if (!profileModel.u) {
            d.b("Force no fill")
            return
        }

        AdLogger.debug("BiddingAdLoader", "load: started")
        var adUnitIdToLoad = profileModel.m
        val context2 = k
        // Only the local unit id is swapped, and profileModel.m is unchanged, so the AdResponse
        // below still reports m.
        if (profileModel.c(context2)) {
            adUnitIdToLoad = "ca-app-pub-3940256099942544/2247696110"
        }

        val nativeAdLoadedListener = NativeAdLoadedDispatcher(this, 20)
        val adListener = BiddingAdListener(context2, this)
        val videoOptions = NativeAdOptions.Builder().setAdChoicesPlacement(0).build()
        val builderForNativeAd = AdLoader.Builder(context2, adUnitIdToLoad)
            .forNativeAd(nativeAdLoadedListener)
        val withAdListener = builderForNativeAd
            .withAdListener(adListener)
        val withNativeAdOptions = withAdListener
            .withNativeAdOptions(videoOptions)
        val adLoader = withNativeAdOptions
            .build()
        // A thrown exception is only logged, and the method goes on to the AdResponse step.
        try {
            AdLogger.debug("BiddingAdLoader", "LOADE NOW")
            val googleAdRequest = AdUtils.createAdRequest(context2, profileModel)
            adLoader.loadAd(googleAdRequest)
        } catch (e: Exception) {
            AdLogger.debug("BiddingAdLoader", "load: Error occurred while trying to load")
        }

        // The ad_requested response goes to f only when this config value D is true, and it is
        // sent even if loadAd threw.
        if (CalldoradoApplication.p(context).a.b().D) {
            val profileHash: Int = profileModel.hashCode()
            f(AdResponse("dfp_open_bidding", "ad_requested", null, null, profileModel.m, null, profileHash))
        }
    }
}

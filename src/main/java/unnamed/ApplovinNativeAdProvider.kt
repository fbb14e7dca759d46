/*
 * Loads one AppLovin MAX native ad into a FrameLayout and reports its load, failure and click
 * outcomes. A request starts in d(context), which builds a LoadAdAction and hands it to
 * AppLovinHolder.initialize on the main dispatcher. When that action runs, it checks the profile
 * and SDK instance, creates a MaxNativeAdLoader and attaches the shared listener. On load, the
 * listener picks a layout template from the media aspect ratio through createAdView, renders the
 * ad into it, swaps it into adContainer and calls owner.d.a(). The loader and loadedAd are shared
 * by the action and the listener, so the listener needs the loader to exist before it fires.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.GDK
import com.calldorado.ad.IoZ
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.android.R
import com.calldorado.stats.StatsReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class ApplovinNativeAdProvider(
    context: Context,
    adProfileModel: AdProfileModel
) : GDK(context, adProfileModel) {

    /**
     * Assigned only by LoadAdAction on its full success path; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * The ad from the previous onNativeAdLoaded, destroyed through the loader when the next ad
     * arrives, so only the latest loaded ad is kept.
     */
    var loadedAd: MaxAd? = null

    /**
     * The same container is returned by j(), and its child count is what c() reports.
     */
    val adContainer = FrameLayout(context)

    /**
     * Built once per provider and set on every loader that LoadAdAction creates.
     */
    val listener: MaxNativeAdListener =
        NativeAdListener(this, context, adProfileModel)

    /**
     * Receives MAX callbacks for the owner's loader. Each callback records stats and events, calls
     * into owner.d, owner.e or owner.f, and, when the config's D flag is true, sends an AdResponse
     * that carries the serialized waterfall.
     */
    private class NativeAdListener(
        private val owner: ApplovinNativeAdProvider,
        private val context: Context,
        private val adProfile: AdProfileModel
    ) : MaxNativeAdListener() {

        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
            var newAdView = nativeAdView

            // The old ad is destroyed before anything else, because loadedAd is only overwritten
            // near the end of this method.
            if (owner.loadedAd != null) {
                owner.nativeAdLoader.destroy(owner.loadedAd!!)
            }

            val nativeAd: MaxNativeAd? = ad.nativeAd
            // Without a MaxNativeAd, no template is built, and the view the SDK passed in
            // (possibly null) is what gets added to the container below.
            if (nativeAd != null) {
                var nativeAdMediaRatio = nativeAd.mediaContentAspectRatio
                DebugLog.e(
                    TAG,
                    "onNativeAdLoaded: media content aspect ratio = $nativeAdMediaRatio"
                )
                // Falls back to the main image's width divided by height, e.g. 600 / 1200 = 0.5,
                // which picks the 0.5 template. With no usable image size, 1.9 is used, which
                // selects the default template.
                if (nativeAdMediaRatio.isNaN() || nativeAdMediaRatio == 0f) {
                    // An exception here is only printed and leaves the ratio NaN or 0, which the
                    // next check handles.
                    try {
                        val intrinsicHeightFloat =
                            nativeAd.mainImage?.drawable?.intrinsicHeight?.toFloat()
                        val intrinsicWidthFloat =
                            nativeAd.mainImage?.drawable?.intrinsicWidth?.toFloat()
                        if (
                            intrinsicHeightFloat != null && intrinsicWidthFloat != null &&
                            intrinsicHeightFloat > 0f && intrinsicWidthFloat > 0f
                        ) {
                            nativeAdMediaRatio = intrinsicWidthFloat / intrinsicHeightFloat
                            DebugLog.e(
                                TAG,
                                "onNativeAdLoaded: aspect ratio is nan or 0f, intrinsic height = $intrinsicHeightFloat"
                            )
                            DebugLog.e(
                                TAG,
                                "onNativeAdLoaded: aspect ratio is nan or 0f, intrinsic width = $intrinsicWidthFloat"
                            )
                        } else {
                            nativeAdMediaRatio = 1.9f
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Get new ad view here
                if (nativeAdMediaRatio.isNaN() || nativeAdMediaRatio == 0f) {
                    newAdView = createAdView(owner, 0f)
                } else {
                    newAdView = createAdView(owner, nativeAdMediaRatio)
                }

                owner.nativeAdLoader.render(newAdView, ad)
            }

            // The safe calls skip this when the chosen layout has no view with that ID.
            newAdView?.findViewById<TextView?>(R.id.native_ad_privacy_information_icon_image)
                ?.setOnClickListener(MultiClickListener(context, 17))

            // Load stats use the profile's m (also used as the ad unit ID in LoadAdAction) and B,
            // with B defaulting to an empty string here.
            val adResponseModel = adProfile.m
            val providersString = adProfile.B ?: ""
            val failEvent = "ad_loaded"

            StatsReceiver.a(
                context, adProfile, failEvent, "applovin_open_bidding", adResponseModel,
                providersString
            )
            AdEventSender.sendAdEvent(context, "onAdLoaded")

            // Stored after stats are sent, so the next onNativeAdLoaded destroys this ad.
            owner.loadedAd = ad

            // The filling network's name goes both into the config's F field and into its
            // adNetwork entry.
            val cdoConfig = CalldoradoApplication.p(context).a.b()
            cdoConfig.F = owner.loadedAd?.networkName
            cdoConfig.c("adNetwork", owner.loadedAd?.networkName, true, true)


            // The container is cleared before adding, so it holds one ad view at a time, and the
            // white background sits behind the black text set in createAdView.
            owner.adContainer.removeAllViews()
            owner.adContainer.setBackgroundColor(Color.WHITE)

            owner.adContainer.addView(newAdView)

            // Runs only after the new view is in the container, so c() already returns true at
            // this point.
            owner.d.a()

            val conf = CalldoradoApplication.p(context).a.b()
            if (conf.D) {
                // on failure the caught Unit is passed on as text
                val providersGson = try {
                    ad.waterfall?.let { ApplovinWaterfall(it).toJson() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                owner.f(
                    AdResponse(
                        "applovin_open_bidding",
                        "ad_success",
                        null,
                        null,
                        owner.h(),
                        providersGson?.toString(),
                        this.hashCode()
                    )
                )
            }
        }

        // Reports the failure to stats and events and passes the message (or Unknown when it is
        // null) to owner.d.b; the container is not touched, so it keeps any earlier ad view.
        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            super.onNativeAdLoadFailed(adUnitId, error)

            val adResponseModel = adProfile.m ?: ""
            val providersString = adProfile.B
            val failEvent = "ad_failed"

            StatsReceiver.a(
                context, adProfile, failEvent, "applovin_open_bidding", adResponseModel,
                providersString
            )

            owner.d.b(error.message ?: "Unknown")

            // Built from the error code and message; for example, code 204 with a null message
            // gives onAdFailedToLoad#204#null.
            val bkg = "onAdFailedToLoad#${error.code}#${error.message}"
            AdEventSender.sendAdEvent(context, bkg)

            val conf = CalldoradoApplication.p(context).a.b()
            if (conf.D) {
                val providersGson = try {
                    error.waterfall?.let { ApplovinWaterfall(it).toJson() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                DebugLog.e(TAG, "info as json = $providersGson")


                // The error code and message go into this response, where the load and click paths
                // pass nulls.
                owner.f(
                    AdResponse(
                        "applovin_open_bidding",
                        "ad_failed",
                        error.code,
                        error.message,
                        owner.h(),
                        providersGson?.toString(),
                        this.hashCode()
                    )
                )
            }
        }

        // Records a click: it calls IoZ.g with the application instance, calls owner.f's a() when
        // f is non-null, reports through owner.e and GDK.i using the network label, and sends an
        // ad_click AdResponse when D is true.
        override fun onNativeAdClicked(ad: MaxAd) {
            super.onNativeAdClicked(ad)

            IoZ.g(CalldoradoApplication.p(context))
            owner.f?.a()

            val adResponseModel = adProfile.m ?: ""
            val providersString = adProfile.B
            val failEvent = "applovin_open_bidding"

            owner.e(
                context, adProfile, "applovin_open_bidding", adResponseModel,
                providersString
            )

            GDK.i(context, failEvent)

            val conf = CalldoradoApplication.p(context).a.b()
            if (conf.D) {


                val providersGson = try {
                    ad.waterfall?.let { ApplovinWaterfall(it).toJson() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                owner.f(
                    AdResponse(
                        "applovin_open_bidding",
                        "ad_click",
                        null,
                        null,
                        owner.h(),
                        providersGson?.toString(),
                        this.hashCode()
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Tag used for every DebugLog line in this class.
         */
        private const val TAG = "u7X"

        /**
         * Rounds the ratio to three decimals, picks the layout whose range holds it, binds MAX's
         * asset view IDs to that layout and gives the media container the same ratio. For example,
         * 0.5625 rounds to 0.563 and gets the 0.5 layout, 1.3 gets the 1.3 layout, and 1.777
         * matches no range and gets the default 1.91 layout.
         */
        private fun createAdView(

            owner: ApplovinNativeAdProvider,
            nativeAdMediaRatio: Float
        ): MaxNativeAdView {

            var roundedMediaRatio: Double = 0.0
            try {
                // Float times Double gives a Double; roundToLong throws for NaN, and the catch
                // then leaves roundedMediaRatio at 0.0.
                val randomVar = (nativeAdMediaRatio * 1000.0).roundToLong()
                roundedMediaRatio = ((randomVar / 1000.0))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            DebugLog.e(
                TAG,
                "getDynamicAdViewFromRation: rounded ratio = $roundedMediaRatio"
            )

            // The ratio has been rounded to thousandths, so the three ranges cover 0.001 to 1.400
            // with no gaps; anything above 1.4, and 0.0, falls to else.
            val layout = when (roundedMediaRatio) {
                in 1.201..1.400 -> {
                    DebugLog.e(
                        TAG,
                        "getDynamicAdViewFromRation: template 1.3"
                    )
                    R.layout.cdo_applovin_native_template_1_3
                }

                in 0.700..1.200 -> {
                    // square ad
                    DebugLog.e(
                        TAG,
                        "getDynamicAdViewFromRation: template 1"
                    )
                    R.layout.cdo_applovin_native_template_1
                }

                in 0.001..0.699 -> {
                    // 9:16
                    DebugLog.e(
                        TAG,
                        "getDynamicAdViewFromRation: template 0.5"
                    )
                    R.layout.cdo_applovin_native_template_0_5
                }

                else -> {
                    // 1.9 or something else
                    DebugLog.e(
                        TAG,
                        "getDynamicAdViewFromRation: template default, 1.91"
                    )
                    R.layout.cdo_applovin_native_custom_ad_view_1_91
                }
            }

            val binder = MaxNativeAdViewBinder.Builder(layout)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button)
                .build()

            // Title and body text are forced to black so they read against the white container
            // background.
            val adView = MaxNativeAdView(binder, owner.k)

            val mediaViewContainer = adView.findViewById<LinearLayout>(R.id.media_view_container)

            adView.apply {
                titleTextView.setTextColor(owner.k.getColor(android.R.color.black))
                bodyTextView.setTextColor(owner.k.getColor(android.R.color.black))
            }
            // The dimensionRatio string is the rounded ratio, for example "1.3", which
            // ConstraintLayout reads as width divided by height.
            val params = mediaViewContainer.layoutParams as? ConstraintLayout.LayoutParams
            params?.dimensionRatio = roundedMediaRatio.toString()
            mediaViewContainer.layoutParams = params
            return adView
        }
    }

    /**
     * Counts as filled as soon as the container holds any view.
     */
    override fun c(): Boolean = adContainer.childCount > 0

    /**
     * Returns at once; the action is built on the default dispatcher and passed to
     * AppLovinHolder.initialize on the main dispatcher, so no request has started when d returns.
     */
    override fun d(context: Context) {
        CoroutineScope(Dispatchers.Default).launch {
            val loadAdAction = LoadAdAction(this@ApplovinNativeAdProvider, context)
            CoroutineScope(Dispatchers.Main).launch {
                AppLovinHolder.initialize(context, loadAdAction)
            }
        }
    }

    /**
     * Guards the request. An empty ad unit ID, a false u flag on the profile, or a null or
     * uninitialized AppLovin instance each end in owner.d.b with a reason instead of a load.
     */
    private class LoadAdAction(
        private val owner: ApplovinNativeAdProvider,
        private val context: Context
    ) : () -> Unit {
        override fun invoke() {
            DebugLog.e(TAG, "requestAd: requesting ad")

            val adProfile = owner.j
            val adUnitId = adProfile.m
            if (adUnitId == "") {
                owner.d.b("No ad unit ID for ApplovinNativeLoader")
            } else if (adProfile.u) {
                val applovinHolder = AppLovinHolder.instance
                if (applovinHolder == null) {
                    owner.d.b("loading with a null applovin instance")
                } else if (!applovinHolder.isInitialized) {
                    owner.d.b("loading with an uninitialized applovin instance")
                } else {
                    // A new loader replaces the previous one on every request, and the revenue
                    // tracker and shared listener are attached before loadAd so this request's
                    // callbacks reach them.
                    owner.nativeAdLoader = MaxNativeAdLoader(
                        adProfile.m,
                        applovinHolder,
                        context
                    )
                    owner.nativeAdLoader.setRevenueListener(AdRevenueTracker(context, 0))
                    owner.nativeAdLoader.setNativeAdListener(owner.listener)
                    owner.nativeAdLoader.loadAd()
                }
            } else {
                owner.d.b("Force no fill")
            }
        }

    }

    /**
     * Returns the same container on every call; only the ad view inside it changes from load to
     * load.
     */
    override fun j(): ViewGroup = adContainer
}

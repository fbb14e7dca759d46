/*
 * Each interface method casts target to the one type it expects and forwards the call, so a
 * ClassCastException follows whenever target does not match the callback actually invoked. Only
 * execute, get, onNativeAdLoaded and releaseOutputBuffer branch on type; the other methods ignore
 * it. The longest path is onNativeAdLoaded. For type 20 it inflates a native ad layout, derives
 * text and button colors from the app's color customization and swaps that layout into the
 * loader's container. Other types build an ad view for a DfpNativeAd and report the load through
 * stats, tracking and the loader's listener.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil

import com.applovin.exoplayer2.i.c_2
import com.applovin.exoplayer2.i.d_2
import com.applovin.exoplayer2.i.k
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.calldorado.CalldoradoApplication
import com.calldorado.android.R
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding
import com.calldorado.blocking.CountryPicker
import com.calldorado.blocking.CountryPickerListener
import com.calldorado.data.Country
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.data_models.ColorCustomization
import com.calldorado.util.ViewUtil
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils

import java.io.IOException
import java.util.concurrent.CountDownLatch

import kotlin.jvm.functions.Function0

import okhttp3.Call
import okhttp3.EventListener

import org.apache.commons.io.function.IOBaseStream
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IORunnable
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriConsumer
import org.apache.commons.io.input.UncheckedBufferedReader
import org.apache.commons.io.input.UncheckedFilterInputStream
import org.apache.commons.io.input.UncheckedFilterReader
import org.apache.commons.io.output.UncheckedFilterOutputStream

// One callback object for many interfaces; type selects what target is for the callbacks that share an interface
class ListenerAdapter2(
    val target: Any?,
    val type: Int
) : IOSupplier<Any?>, IOTriConsumer<ByteArray, Int, Int>, IOFunction<IORunnable, Any?>,
    SynchronizationGuard.CriticalSection<Any?>, EventListener.Factory, Continuation<Any?, Any?>,
    OnCompleteListener<Any?>, com.applovin.exoplayer2.e.a_2.d, com.applovin.impl.sdk.j.a_2,
    AppLovinSdk.SdkInitializationListener, com.applovin.exoplayer2.c.i.a_2<com.applovin.exoplayer2.c.i>,
    com.applovin.impl.privacy.a.c.a_2, com.applovin.exoplayer2.m.m.b.a_2,
    CountryPickerListener, NativeAd.OnNativeAdLoadedListener, com.applovin.exoplayer2.h.s.a_2 {

    // Event listener factory that always hands out the no-op listener
    constructor() : this(EventListener.NONE, 8)

    /**
     * Target must be a CountryPicker; the picked country, null included, is passed on to the
     * picker's own listener.
     */
    override fun onCountryPicked(country: Country?) {
        (target as CountryPicker).listener.onCountryPicked(country)
    }

    override fun accept(bytes: ByteArray, offset: Int, length: Int) {
        UncheckedFilterOutputStream.d(target as UncheckedFilterOutputStream, bytes, offset, length)
    }

    @Throws(IOException::class)
    override fun apply(runnable: IORunnable): Any? {
        // Registers the runnable as a close handler on the target stream and returns what onClose
        // returns.
        return (target as IOBaseStream<*, *, *>).onClose(runnable)
    }

    /**
     * The call is ignored: every call gets the same target listener, which is EventListener.NONE
     * when the no-argument constructor is used.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun createProgressiveMediaExtractor(): com.applovin.exoplayer2.h.s {
        return com.applovin.exoplayer2.h.u.a_2.b(target as com.applovin.exoplayer2.e.l)
    }

    /**
     * Type 5 cleans up the event store and type 6 loads client metrics; 7 selects the Uploader,
     * and every other value casts target to WorkInitializer.
     */
    override fun execute(): Any? {
        return when (type) {
            5 -> (target as EventStore).cleanUp()
            6 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            7 -> Uploader.c(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    /**
     * Types 0 and 1 select the buffered reader and input stream builders; every other value is
     * treated as a filter reader builder.
     */
    override fun get(): Any? {
        return when (type) {
            0 -> UncheckedBufferedReader.Builder.a(target as UncheckedBufferedReader.Builder)
            1 -> UncheckedFilterInputStream.Builder.a(target as UncheckedFilterInputStream.Builder)
            else -> UncheckedFilterReader.Builder.a(target as UncheckedFilterReader.Builder)
        }
    }

    override fun onBlackViewDetected(view: View?) {
        com.applovin.impl.adview.activity.b.a_2.j(target as com.applovin.impl.adview.activity.b.a_2, view)
    }

    /**
     * Ignores the task and its outcome; success and failure both only produce the same log line.
     */
    override fun onComplete(task: Task<Any?>) {
        DebugLog.e("CdoRemoteConfig", "fetch: variant = 4")
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        com.applovin.exoplayer2.m.m.a(target as com.applovin.exoplayer2.m.m, display)
    }

    override fun onFlowCompleted(flow: com.applovin.impl.privacy.a.a_2?) {
        com.applovin.impl.privacy.a.c.e(target as com.applovin.impl.privacy.a.c, flow)
    }

    /**
     * The ad arrives already loaded; this method only decides how to display or report it,
     * depending on type.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {

        if (type == 20) {
            val loader = target as BiddingNativeAdLoader
            // A loader destroyed before the ad arrived gets the ad destroyed at once, so nothing
            // is stored or shown.
            if (loader.destroyed) {
                nativeAd.destroy()
                return
            }
            // The ad is stored on the loader first, and every later asset read goes through
            // loader.nativeAd.
            loader.nativeAd = nativeAd
            val root: LinearLayout = loader.adContainer
            DebugLog.e(
                "BiddingAdLoader",
                "displayNativeAd: parent = $root, native = $nativeAd, provider = ${nativeAd.responseInfo?.mediationAdapterClassName}"
            )
            val inflater = root.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            // Inflated without a parent and attached only at the end, after the container has been
            // emptied.
            val binding = DataBindingUtil.inflate<CdoNativeAdLayout2Binding>(
                inflater,
                R.layout.cdo_native_ad_layout_2, null, false
            )
            val context: Context = loader.context
            val calldoradoApplication = CalldoradoApplication.getInstance(context)
            val colorCustomization: ColorCustomization? = calldoradoApplication?.getColorCustomization()
            // Falls back to black when the application instance or its color customization is
            // missing.
            val backgroundColor: Int = colorCustomization?.getColor(context) ?: Color.BLACK
            // White text only when its contrast against the background is high enough
            if (Color.alpha(backgroundColor) != 255) {
                // Any alpha below 255 throws IllegalArgumentException, so the contrast math below
                // only ever sees opaque backgrounds.
                throw IllegalArgumentException(
                    "background can not be translucent: #" + Integer.toHexString(backgroundColor)
                )
            }
            val foreground = if (Color.alpha(Color.WHITE) < 255) {
                ColorUtils.compositeColors(Color.WHITE, backgroundColor)
            } else {
                Color.WHITE
            }
            // Adding 0.05 to both luminances follows the WCAG contrast ratio formula. For a black
            // background that gives 1.05 for white against 0.05, a ratio of 21.
            val foregroundLuminance = ColorUtils.calculateLuminance(foreground) + 0.05
            val backgroundLuminance = 0.05 + ColorUtils.calculateLuminance(backgroundColor)
            // The ratio is always at least 1 because the larger value is divided by the smaller. A
            // white background gives 1.05 / 1.05 = 1, not above 1.5, so the text turns black.
            val finalColor = if (Math.max(foregroundLuminance, backgroundLuminance) /
                Math.min(foregroundLuminance, backgroundLuminance) > 1.5
            ) Color.WHITE
            else Color.BLACK
            binding.nativeTemplate1TitleTv.text = loader.nativeAd?.headline
            binding.nativeTemplateRoot.headlineView = binding.nativeTemplate1TitleTv
            val advertiser: String? = loader.nativeAd?.advertiser
            // A missing or empty advertiser hides the sponsored text and leaves advertiserView
            // unset.
            if (advertiser == null || advertiser.isEmpty()) {
                binding.nativeTemplate1SponsoredTv.visibility = View.GONE
            } else {
                binding.nativeTemplate1SponsoredTv.text = loader.nativeAd?.advertiser
                binding.nativeTemplateRoot.advertiserView = binding.nativeTemplate1SponsoredTv
            }
            binding.nativeTemplate1BodyTv.text = loader.nativeAd?.body
            binding.nativeTemplateRoot.bodyView = binding.nativeTemplate1BodyTv
            binding.nativeTemplate1CtaBtn.text = loader.nativeAd?.callToAction
            binding.nativeTemplate1CtaBtn.setTextColor(finalColor)
            // Pressed state uses the background color darkened to 70%
            val colorPressed = try {
                // Each channel is scaled by 0.7 and rounded, for example a red of 200 becomes 140;
                // alpha is kept.
                Color.argb(
                    Color.alpha(backgroundColor),
                    Math.min(Math.round(Color.red(backgroundColor) * 0.7f), 255),
                    Math.min(Math.round(Color.green(backgroundColor) * 0.7f), 255),
                    Math.min(Math.round(Color.blue(backgroundColor) * 0.7f), 255)
                )
            } catch (e: Exception) {
                backgroundColor
            }
            // States are checked in the order they are added, and the empty state set matches
            // everything, so the pressed state must be added first.
            val drawable = StateListDrawable()
            drawable.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(colorPressed))
            drawable.addState(intArrayOf(), ColorDrawable(backgroundColor))
            binding.nativeTemplate1CtaBtn.background = drawable
            binding.nativeTemplateRoot.callToActionView = binding.nativeTemplate1CtaBtn

            val mediaContent: MediaContent? = loader.nativeAd?.mediaContent
            // The media view is registered only when the ad carries media content.
            if (mediaContent != null) {
                binding.nativeTemplate1Media.setMediaContent(mediaContent)
                binding.nativeTemplateRoot.mediaView = binding.nativeTemplate1Media
            }

            ViewUtil.setDrawableColor(
                binding.nativeTemplateDfpAttributionTv.background,
                backgroundColor
            )
            binding.nativeTemplateDfpAttributionTv.setTextColor(finalColor)
            val responseInfo: ResponseInfo? = loader.nativeAd?.responseInfo
            val mediationType =
                if (responseInfo != null) responseInfo.getMediationAdapterClassName() else null
            // Responses from the AdMob adapter hide the top space view; other adapters keep it
            // visible.
            if (mediationType == "com.google.ads.mediation.admob.AdMobAdapter") {
                DebugLog.e("BiddingAdLoader", "buildNativeLayout: DFP layout")
                binding.nativeTemplateTopSpaceView.visibility = View.GONE
            }
            // The ad is bound only after every asset view has been assigned on the root.
            loader.nativeAd?.let { binding.nativeTemplateRoot.setNativeAd(it) }
            // Clearing the container first leaves this layout as its only child.
            root.removeAllViews()
            root.addView(binding.root)
            return
        } else {
            // Every type other than 20 expects a DfpNativeAd target.
            var adloaderDfp: DfpNativeAd = target as DfpNativeAd
            DebugLog.e(
                adloaderDfp.tag,
                "onUnifiedNativeAdLoaded()  " + Thread.currentThread()
            )

            val admobAdBuilder = AdRequestBuilder()
            val context = adloaderDfp.context
            admobAdBuilder.context = context
            admobAdBuilder.adSize = adloaderDfp.modelId
            DebugLog.e("PFs", "adSize = " + admobAdBuilder.adSize)
            // The builder needs its context and size before build; withNativeAd runs afterwards,
            // and the resulting adView is stored in both loader fields.
            admobAdBuilder.build()
            admobAdBuilder.withNativeAd(nativeAd)
            adloaderDfp.adView = admobAdBuilder.adView
            adloaderDfp.loadedAdView = admobAdBuilder.adView
            DebugTracker.track(
                context,
                "DFPNativeLoader",
                "onAdLoaded()",
                "ad succes"
            )
            val adProfile = adloaderDfp.adProfile
            // A missing profile gives an empty format string and a null attribution in the stats.
            val adFormat = if (adProfile == null) "" else adProfile.adFormat
            val attribution = adProfile?.attribution
            StatsReceiver.sendAdStats(
                adloaderDfp.context,
                adProfile, "ad_loaded",
                "dfpnative",
                adFormat,
                attribution
            )
            adloaderDfp.sendAdEvent("onAdLoaded")

            // adLoaded is set before the listener is notified, so the listener already sees the
            // loaded state.
            adloaderDfp.adLoaded = true
            adloaderDfp.listener.onAdLoaded()
        }
    }

    /**
     * The target is cast as nullable, so with a null target no callback runs.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        (target as Function0<*>?)?.invoke()
    }

    override fun releaseOutputBuffer(outputBuffer: com.applovin.exoplayer2.c.i) {
        when (type) {
            // Type 15 selects the c_2 target; every other value treats target as d_2. Both
            // branches cast the buffer to k.
            15 -> c_2.a(target as c_2, outputBuffer as k)
            else -> (target as d_2).releaseOutputBuffer((outputBuffer as k))
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Target must be a CountDownLatch; the task is passed along with it.
        return Utils.c(
            target as CountDownLatch,
            task
        )
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as com.applovin.exoplayer2.e.p).an(timeUs)
    }
}

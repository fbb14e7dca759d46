/*
 * Carries many unrelated small jobs in one Runnable class. The integer kind picks a branch of run,
 * and that branch casts the two untyped arguments to the types it needs. Callers must pair each
 * kind with arguments of the matching types, because a mismatch only fails when the runnable runs,
 * with a cast error. The icon-loading branch is the only one that creates a second instance: it
 * posts that instance to the main looper to deliver its result.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.location.Address
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.recyclerview.widget.RecyclerView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.mediation.adapters.NimbusMediationAdapter
import com.applovin.sdk.AppLovinAd
import com.calldorado.Calldorado
import com.calldorado.util.AppUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Supplier
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.ImageDownload
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import engine.app.inapp.BillingListActivityNew
import java.util.concurrent.CountDownLatch
import org.apache.commons.io.input.ReadAheadInputStream

class MultiTaskRunnable : Runnable {
    /**
     * Selects the branch in run. Any value outside the companion's 0..28 range, including a
     * negative one, falls through to the final else branch.
     */
    private val kind: Int
    /**
     * Both arguments stay typed as Any? until run casts them. Whether null is allowed differs by
     * kind: the nullable casts pass null on, while the non-null casts and the !! operators throw
     * on it.
     */
    private val firstArgument: Any?
    private val secondArgument: Any?

    constructor(kind: Int, firstArgument: Any?, secondArgument: Any?) {
        this.kind = kind
        this.firstArgument = firstArgument
        this.secondArgument = secondArgument
    }

    /**
     * Shortcut for the address case: it fixes kind to KIND_RESOLVE_ADDRESS and stores the callback
     * and the address in the two slots that branch reads.
     */
    constructor(callback: LocationHelper.AddressCallback?, address: Address, location: Location?) {
        this.kind = KIND_RESOLVE_ADDRESS
        this.firstArgument = callback
        this.secondArgument = address
    }

    /**
     * The fields never change after construction, so running the same instance twice repeats the
     * same work, and nothing carries over between runs.
     */
    override fun run() {
        when (kind) {
            // A null callback turns this branch into a no-op through the safe call, while a null
            // address is still handed to a non-null callback.
            KIND_RESOLVE_ADDRESS -> {
                (firstArgument as LocationHelper.AddressCallback?)?.onAddressResolved(
                    secondArgument as Address?
                )
            }

            // Forwards both arguments, cast to nullable types, to a static helper. Most branches
            // below follow this pattern, so a null argument is passed on here rather than
            // rejected.
            KIND_AD_SERVICE_CALLBACK -> {
                AppLovinAdServiceImpl.a(
                    firstArgument as AppLovinAdServiceImpl?,
                    secondArgument as com.applovin.impl.adview.activity.b.a?
                )
            }

            KIND_APPLOVIN_ADAPTER_AD_VIEW_LISTENER -> {
                AppLovinAdapterAdViewListener.a(
                    firstArgument as AppLovinAdapterAdViewListener?,
                    secondArgument as AppLovinAd?
                )
            }

            // The callback is read before the try block, so it is available for the result posted
            // at the end even if decoding throws.
            KIND_LOAD_ICON -> {
                val callbackIcon = secondArgument as AppUtils.IconLoadedAsyncCallback?
                var bmp: Bitmap? = null
                // Any exception thrown while fetching the bytes or decoding them is caught, so
                // control always reaches the fallback below with bmp still null.
                try {
                    val b = AppUtils.c(
                        firstArgument as Context?
                    )
                    val logoDecodeBmp = BitmapFactory.decodeByteArray(b, 0, b.size)
                    // A non-null decode is scaled to 100x100 with filtering. For example, a
                    // 512x512 logo becomes 100x100, and a 40x80 one is stretched to the same size
                    // without keeping its aspect ratio.
                    bmp =
                        logoDecodeBmp?.let { Bitmap.createScaledBitmap(it, 100, 100, true) }
                    if (bmp == null) {
                        DebugLog.e("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Fallback chain: report the failure through Calldorado.f, try an empty decode,
                // and if that also gives null create a blank 100x100 ARGB_8888 bitmap. The
                // callback therefore always receives a non-null bitmap.
                if (bmp == null) {
                    Calldorado.f(
                        firstArgument as Context?,
                        "wic_app_icon_load_error"
                    )
                    bmp = BitmapFactory.decodeByteArray(ByteArray(0), 0, 0, BitmapFactory.Options())
                    if (bmp == null) {
                        bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                    }
                }
                // Copied into a val so the posted runnable receives a fixed reference rather than
                // the var.
                val finalBmp = bmp
                // Posting to the main looper makes the KIND_NOTIFY_ICON branch run on the main
                // thread, whatever thread loaded the icon.
                Handler(Looper.getMainLooper()).post(
                    MultiTaskRunnable(
                        KIND_NOTIFY_ICON,
                        callbackIcon,
                        finalBmp
                    )
                )
            }

            // Needs a non-null callback, since the !! throws on null.
            KIND_NOTIFY_ICON -> (firstArgument as AppUtils.IconLoadedAsyncCallback?)!!.a(
                secondArgument as Bitmap?
            )

            KIND_BIDDING_MANAGER -> {
                BiddingBaseManager.a(
                    firstArgument as BiddingBaseManager?,
                    secondArgument as String?
                )
            }

            KIND_SCROLL_TO_LAST -> {
                // Only scrolls when the list has more than one item, and it targets the last
                // index: a list of 5 scrolls to position 4, while a list of 1 does nothing.
                val recyclerView = secondArgument as RecyclerView?
                val activity = firstArgument as BillingListActivityNew
                try {
                    // A null itemList makes the !! throw, which the catch below turns into a
                    // printed stack trace instead of a crash.
                    if (activity.itemList?.size!! > 1) {
                        recyclerView!!.smoothScrollToPosition(
                            activity.itemList?.let { it.size - 1 } ?: 0
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            KIND_CALLABLES -> Callables.a(
                firstArgument as Supplier<*>?,
                secondArgument as Runnable?
            )

            KIND_NOTIFY_LISTENERS -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = firstArgument as List<ConstraintListener<Any?>>
                val tracker = secondArgument as ConstraintTracker<*>
                // Every listener receives the same tracker.e value, read again on each pass of the
                // loop.
                for (listener in listeners) {
                    listener.a(tracker.e)
                }
            }

            KIND_CHECK_STOPPED -> {
                val trackingWorker = firstArgument as ConstraintTrackingWorker
                @Suppress("UNCHECKED_CAST")
                val actual = secondArgument as ListenableFuture<ListenableWorker.Result>
                // The choice between the Retry result sent to d.i and the actual future handed to
                // d.k happens while holding trackingWorker.b. Any other code that synchronizes on
                // that object therefore sees flag c and the chosen call together, never one
                // without the other.
                synchronized(trackingWorker.b) {
                    if (trackingWorker.c) {
                        trackingWorker.d.i(ListenableWorker.Result.Retry())
                    } else {
                        trackingWorker.d.k(actual)
                    }
                }
            }

            KIND_OFFER -> {
                val queue = firstArgument as DispatchQueue
                val runnable = secondArgument as Runnable
                // Enqueues the runnable first, then calls queue.a. If offer returns false, check
                // throws IllegalStateException with the given message and queue.a is not called.
                val result = queue.d.offer(runnable)
                check(result) { "cannot enqueue any more runnables" }
                queue.a()
            }

            KIND_EXECUTE_HANDLER -> {
                val policy = firstArgument as FragmentStrictMode.Policy
                // This cast has no result to keep; it only makes run throw when the second
                // argument is not a Violation, before policy.b.a is called.
                secondArgument as Violation
                policy.b.a()
            }

            KIND_HANDLE_VIOLATION -> {
                val violation = secondArgument as Violation
                // The message starts with the first argument, so a null string becomes the text
                // "null". After logging, the violation is thrown out of run on whichever thread
                // runs this runnable.
                Log.e(
                    "FragmentStrictMode",
                    (firstArgument as String?) + "Policy violation with PENALTY_DEATH in ",
                    violation
                )
                throw violation
            }

            KIND_SET_BITMAP -> ImageDownload.a(
                firstArgument as ImageDownload?,
                secondArgument as TaskCompletionSource<Bitmap?>?
            )

            KIND_WAIT_UNTIL -> {
                // The latch-bound task is built first but runs only after the first argument's run
                // returns. If that runnable throws, the task never runs.
                val task: Runnable = TaskDispatchRunnable(
                    (secondArgument as CountDownLatch?)!!,
                    RUNNABLE_REQUEST_LATCH
                )
                (firstArgument as Runnable?)!!.run()
                task.run()
            }

            KIND_STOP_SELF -> JobInfoSchedulerService.a(
                firstArgument as JobInfoSchedulerService?,
                secondArgument as JobParameters?
            )

            KIND_FAILED_SHOW_AD -> LevelPlayNativeAd.e(
                firstArgument as LevelPlayNativeAd?,
                secondArgument as IronSourceError?
            )

            KIND_MEDIATION_AD_CALLBACK -> {
                MediationServiceImpl.a.a(
                    firstArgument as MediationServiceImpl.a?,
                    secondArgument as MaxAd?
                )
            }

            KIND_NOTIFY_OBSERVERS -> {
                `MultiInstanceInvalidationClient$callback$1`.p(
                    firstArgument as MultiInstanceInvalidationClient?,
                    secondArgument as Array<String?>?
                )
            }

            KIND_NIMBUS_ADAPTER_AD_VIEW_LISTENER -> {
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a(
                    firstArgument as NimbusMediationAdapter.NimbusAdapterAdViewListener?,
                    secondArgument as AppLovinAd?
                )
            }

            KIND_READ_AHEAD -> {
                ReadAheadInputStream.a(
                    firstArgument as ReadAheadInputStream?,
                    secondArgument as ByteArray?
                )
            }

            KIND_REMOVAL_LISTENER -> {
                RemovalListeners.a(
                    firstArgument as RemovalListener<*, *>?,
                    secondArgument as RemovalNotification<*, *>?
                )
            }

            // Needs a non-null callback because of the !!. A null Typeface is passed through.
            KIND_FONT_CALLBACK -> (firstArgument as ResourcesCompat.FontCallback?)!!.onFontRetrieved(
                secondArgument as Typeface?
            )

            KIND_SHOW_OPERATION_STATE -> {
                ShowOperationState.b(
                    firstArgument as ShowOperationState?,
                    secondArgument as String?
                )
            }

            KIND_SHOW_COMPLETION_STATE -> {
                ShowOperationState.d(
                    firstArgument as ShowOperationState?,
                    secondArgument as UnityAds.UnityAdsShowCompletionState?
                )
            }

            KIND_WINDOW_LAYOUT_INFO -> {
                // Both casts are non-null, so a null wrapper or layout info throws before c.accept
                // is reached.
                val callbackWrapper = firstArgument as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                callbackWrapper.c.accept(secondArgument as WindowLayoutInfo)
            }

            KIND_EXECUTE -> TransactionExecutor.a(
                firstArgument as Runnable?,
                secondArgument as TransactionExecutor?
            )

            KIND_FUTURE -> {
                val foregroundRunnable = firstArgument as WorkForegroundRunnable
                // Checks foregroundRunnable.a first. A cancelled one cancels the target future
                // with interruption allowed. Otherwise the future returned by foregroundInfoAsync
                // on d is passed to future.k.
                val cancelled = foregroundRunnable.a.isCancelled()
                @Suppress("UNCHECKED_CAST")
                val future = secondArgument as SettableFuture<Any?>
                when (cancelled) {
                    false -> {
                        val foregroundFuture = foregroundRunnable.d
                            .foregroundInfoAsync
                        future.k(foregroundFuture)
                    }

                    true -> future.cancel(true)
                }
            }

            KIND_WORKER -> {
                val wrapper = firstArgument as WorkerWrapper?
                val setFuture = secondArgument as ListenableFuture<*>?
                if (wrapper!!.q.isCancelled) {
                    setFuture!!.cancel(true)
                }
            }

            else -> com.applovin.impl.mediation.d.a.a(
                firstArgument as com.applovin.impl.mediation.d.a?,
                secondArgument as com.applovin.impl.mediation.b.f?
            )
        }
    }

    companion object {
        /**
         * These kind values run from 0 to 28 without gaps, and each matches one branch of run.
         */
        const val KIND_RESOLVE_ADDRESS: Int = 0
        const val KIND_AD_SERVICE_CALLBACK: Int = 1
        const val KIND_APPLOVIN_ADAPTER_AD_VIEW_LISTENER: Int = 2
        const val KIND_LOAD_ICON: Int = 3
        const val KIND_NOTIFY_ICON: Int = 4
        const val KIND_BIDDING_MANAGER: Int = 5
        const val KIND_SCROLL_TO_LAST: Int = 6
        const val KIND_CALLABLES: Int = 7
        const val KIND_NOTIFY_LISTENERS: Int = 8
        const val KIND_CHECK_STOPPED: Int = 9
        const val KIND_OFFER: Int = 10
        const val KIND_EXECUTE_HANDLER: Int = 11
        const val KIND_HANDLE_VIOLATION: Int = 12
        const val KIND_SET_BITMAP: Int = 13
        const val KIND_WAIT_UNTIL: Int = 14
        const val KIND_STOP_SELF: Int = 15
        const val KIND_FAILED_SHOW_AD: Int = 16
        const val KIND_MEDIATION_AD_CALLBACK: Int = 17
        const val KIND_NOTIFY_OBSERVERS: Int = 18
        const val KIND_NIMBUS_ADAPTER_AD_VIEW_LISTENER: Int = 19
        const val KIND_READ_AHEAD: Int = 20
        const val KIND_REMOVAL_LISTENER: Int = 21
        const val KIND_FONT_CALLBACK: Int = 22
        const val KIND_SHOW_OPERATION_STATE: Int = 23
        const val KIND_SHOW_COMPLETION_STATE: Int = 24
        const val KIND_WINDOW_LAYOUT_INFO: Int = 25
        const val KIND_EXECUTE: Int = 26
        const val KIND_FUTURE: Int = 27
        const val KIND_WORKER: Int = 28
        /**
         * Passed as the second constructor argument of the TaskDispatchRunnable built in the
         * KIND_WAIT_UNTIL branch. It has the same value as KIND_MEDIATION_AD_CALLBACK, but this
         * class's run never reads it as a kind.
         */
        private const val RUNNABLE_REQUEST_LATCH = 17
    }
}

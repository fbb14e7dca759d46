package unnamed

import android.location.Location

import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.findNavController
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.calldorado.receivers.ForegroundService
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.google.android.gms.ads.BaseAdView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.common.io.CharSource
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.services.ads.operation.load.LoadOperationState

import java.util.ArrayList
import java.io.BufferedReader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

/** Runs one of several posted actions on [target], chosen by [mode]. */
class TaskDispatchRunnable(val target : Any?, val mode : Int) : Runnable {

    // The location is accepted but not used.
    constructor(callback : LocationHelper.AddressCallback?, location : Location?) : this(callback, 0)

    /**
     * Each mode casts target to a fixed type, so a target that does not match its mode throws
     * ClassCastException here.
     */
    override fun run() {
        when (mode) {
            0 -> {
                // The nullable cast lets a null callback pass quietly. The callback is always
                // handed a null address, whatever location was given.
                val callback = target as LocationHelper.AddressCallback?
                if (callback != null) {
                    callback.onAddressResolved(null)
                }
            }
            1 -> {
                val loader = target as BannerAdLoader
                val adView : BaseAdView = loader.adView
                // The listener is created on the first run and reused afterwards, so posting this
                // again does not replace it.
                if (loader.adListener == null) {
                    loader.adListener = BannerAdManager.AdViewListener(loader)
                }
                adView.setAdListener(loader.adListener)
            }
            2 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            3 -> (target as com.applovin.impl.adview.d).stopLoading()
            4 -> CardsViewPage.c(target as CardsViewPage)
            5 -> CarouselLayoutManager.c(target as CarouselLayoutManager)
            6 -> CharSource.a(target as BufferedReader)
            7 -> ClosingFuture.a(target as AutoCloseable)
            8 -> (target as ComponentActivity).invalidateMenu()
            9 -> ComponentDialog.a(target as ComponentDialog)
            10 -> {
                val worker = target as ConstraintTrackingWorker
                // Once d is cancelled nothing below runs and no result is set.
                if (!worker.d.isCancelled) {
                    val className : String? = worker.inputData.e("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger : Logger = Logger.get()
                    // A missing or empty class name ends in Failure, not Retry.
                    if (className != null && className.length != 0) {
                        worker.e = worker.workerFactory.b(worker.applicationContext, className, worker.a)
                        if (worker.e == null) {
                            logger.a(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                            worker.d.i(ListenableWorker.Result.Failure())
                        } else {
                            val workManagerImpl : WorkManagerImpl = WorkManagerImpl.getInstance(worker.applicationContext)
                            val workSpecDao : WorkSpecDao = workManagerImpl.c.f()
                            val workSpecId : String = worker.id.toString()
                            // A spec missing from the database also ends in Failure.
                            val workSpec : WorkSpec? = workSpecDao.i(workSpecId)
                            if (workSpec == null) {
                                worker.d.i(ListenableWorker.Result.Failure())
                            } else {
                                val trackers : Trackers = workManagerImpl.j
                                val workConstraintsTracker = WorkConstraintsTrackerImpl(trackers, worker)
                                // The tracker is given only this worker's spec, so the check below
                                // tests only this worker's own id.
                                workConstraintsTracker.d(listOf(workSpec))
                                val ref : String = worker.id.toString()
                                if (workConstraintsTracker.c(ref)) {
                                    logger.a(ConstraintTrackingWorkerKt.a, "Constraints met for delegate " + className)
                                    try {
                                        val future : ListenableFuture<ListenableWorker.Result> = worker.e!!.startWork()
                                        future.addListener(PairedTaskRunnable(9, worker, future), worker.backgroundExecutor)
                                    } catch (throwable : Throwable) {
                                        val tag = ConstraintTrackingWorkerKt.a
                                        logger.b(tag, StringHelper.concat("Delegated worker ", className, " threw exception in startWork."), throwable)
                                        // A throw from startWork becomes Retry only if c is set,
                                        // otherwise Failure. c is read under the lock on b.
                                        synchronized(worker.b) {
                                            if (worker.c) {
                                                logger.a(tag, "Constraints were unmet, Retrying.")
                                                worker.d.i(ListenableWorker.Result.Retry())
                                            } else {
                                                worker.d.i(ListenableWorker.Result.Failure())
                                            }
                                        }
                                    }
                                } else {
                                    // Unmet constraints ask for a retry rather than failing the
                                    // work.
                                    logger.a(ConstraintTrackingWorkerKt.a, "Constraints not met for delegate " + className + ". Requesting retry.")
                                    worker.d.i(ListenableWorker.Result.Retry())
                                }
                            }
                        }
                    } else {
                        logger.c(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                        worker.d.i(ListenableWorker.Result.Failure())
                    }
                }
            }
            11 -> {
                val worker = target as CoroutineWorker
                // Acts only when b is already cancelled. A running or finished b is left alone.
                if (worker.b.isCancelled) {
                    worker.a.a(null)
                }
            }
            12 -> FirebaseInstallations.d(target as FirebaseInstallations)
            13 -> {
                val service = target as ForegroundService
                service.c.a(service.h)
            }
            14 -> {
                val reporter = target as FullyDrawnReporter
                // e is cleared before the check, so it ends false even when b is not invoked.
                synchronized(reporter.c) {
                    reporter.e = false
                    if (reporter.d == 0 && !reporter.f) {
                        reporter.b.invoke()
                        reporter.a()
                    }
                }
            }
            15 -> Futures.b(target as Future<*>)
            16 -> InvalidationTracker.a(target as InvalidationTracker)
            17 -> (target as CountDownLatch).countDown()
            18 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)
            19 -> LoadOperationState.a(target as LoadOperationState)
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val task = target as LottieTask<Any?>
                val result : LottieResult<Any?>? = task.d
                if (result != null) {
                    val value : Any? = result.a
                    if (value != null) {
                        synchronized(task) {
                            // This loops over a copy, so a listener that adds or removes listeners
                            // inside onResult cannot break the loop.
                            for (listener in ArrayList(task.a)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        // A null value is taken as the failure path. The throwable itself may also
                        // be null.
                        val throwable : Throwable? = result.b
                        synchronized(task) {
                            val copy : ArrayList<LottieListener<Throwable>> = ArrayList(task.b)
                            // With no failure listener the error is logged, not dropped.
                            if (copy.isEmpty()) {
                                com.airbnb.lottie.utils.Logger.c("Lottie encountered an error but no failure listener was added:", throwable)
                            } else {
                                for (listener in copy) {
                                    listener.onResult(throwable)
                                }
                            }
                        }
                    }
                }
            }
            21 -> {
                val activity : BaseActivity = target as MainActivity
                activity.findNavController(R.id.nav_host_fragment).k(R.id.updateCheckFragment, null)
                activity.logAnalyticsEvent("Dashboard", "softwareupdate")
            }
            22 -> MaterialTimePicker.n(target as MaterialTimePicker)
            23 -> MaxAdPlacer.c(target as MaxAdPlacer)
            24 -> MaxAdViewImpl.i(target as MaxAdViewImpl)
            25 -> MaxNativeAdView.c(target as MaxNativeAdView)
            26 -> MessagingServiceImpl.b(target as AppLovinCommunicatorMessage)
            27 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            28 -> {
                val owner = target as ProcessLifecycleOwner
                val resumedCounter : Int = owner.b
                val registry : LifecycleRegistry = owner.f
                // ON_PAUSE goes out only when b is zero. Setting c here lets ON_STOP follow in the
                // same run when a is also zero.
                if (resumedCounter == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            else -> (target as IUnityAdsInitializationListener).onInitializationComplete()
        }
    }
}

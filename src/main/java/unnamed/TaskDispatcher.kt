/*
 * Runs one deferred action on target, picked by kind. Kinds 0 to 28 each cast target to the type
 * they expect, and any other value reaches the last branch. Most kinds forward to a single library
 * call, close Java streams, start a MediaCodec or refresh an adapter. Kind 11 holds the real
 * logic: it decides whether to stop, start or leave alone the SDK returned by SDKFactory, then
 * schedules a daily PeriodicDauTutelaWorker.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.media.MediaCodec

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl

import com.applovin.impl.sdk.ae
import com.applovin.impl.sdk.c_2
import com.calldorado.ThirdPartyLibraries
import com.calldorado.c1o.sdk.framework.SDKFactory
import com.calldorado.c1o.sdk.framework.TUException
import com.calldorado.configs.Configs
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.google.common.collect.Streams
import com.ironsource.mediationsdk.testSuite.e.`b$b`
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.show.ShowOperationState

import java.util.concurrent.TimeUnit
import java.util.stream.DoubleStream
import java.util.stream.IntStream
import java.util.stream.LongStream
import java.util.stream.Stream

class TaskDispatcher(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        // A target whose type does not match its kind throws ClassCastException when run, not when
        // the dispatcher is created.
        when (kind) {
            0 -> SearchBar.q(target as SearchBar)
            1 -> ShowOperationState.a(target as ShowOperationState)
            // Kinds 2, 6, 7 and 9 pass whole stream arrays to Streams, while kinds 3, 4, 5 and 8
            // close a single stream directly.
            2 -> Streams.f(target as Array<IntStream>)
            3 -> (target as IntStream).close()
            4 -> (target as DoubleStream).close()
            5 -> (target as LongStream).close()
            6 -> Streams.d(target as Array<DoubleStream>)
            7 -> Streams.g(target as Array<LongStream>)
            8 -> (target as Stream<*>).close()
            9 -> Streams.a(target as Array<Stream<*>>)
            10 -> TextInputLayout.a(target as TextInputLayout)
            11 -> {
                val thirdPartyLibraries: ThirdPartyLibraries = target as ThirdPartyLibraries
                thirdPartyLibraries.c()
                val context: Context = thirdPartyLibraries.a
                val consentGiven: Boolean = com.calldorado.GDK.d(context)
                val configs: Configs = thirdPartyLibraries.b
                val conditionsAccepted: Boolean = consentGiven && configs.f().D
                // This branch is taken when any one of three things holds: the tutelaEnabled
                // preference is missing or false, the conditions are not accepted, or
                // targetSdkVersion is above 33. For example, enabled and accepted with a target of
                // 34 still lands here.
                if (!configs.f().a.getBoolean("tutelaEnabled", false) || !conditionsAccepted || context.applicationContext.applicationInfo.targetSdkVersion > 33) {
                    AdLogger.warn("ThirdPartyLibraries", "Tutela not initialized. Here are the conditions: isTutelaEnabled = ${configs.f().a.getBoolean("tutelaEnabled", false)}, conditionsAccepted = $conditionsAccepted ,targetSdk should be <= 30 your target sdk = ${context.applicationContext.applicationInfo.targetSdkVersion} ,getCCPA = ${configs.f().D}")
                    // Collection is stopped only if an SDK instance exists and
                    // ThirdPartyLibraries.e(context) is true; otherwise this branch just logs the
                    // warning.
                    if (SDKFactory.getTheSDK() != null && ThirdPartyLibraries.e(context)) {
                        try {
                            SDKFactory.getTheSDK().stopDataCollection(context)
                        } catch (e: TUException) {
                            e.printStackTrace()
                            AdLogger.debug("ThirdPartyLibraries", "stop tutela error: $e")
                        }

                        val outline: String = "Tutela is deactivated!"
                        AdLogger.warn("ThirdPartyLibraries", outline)
                    }
                } else if (SDKFactory.getTheSDK() != null && !ThirdPartyLibraries.e(context)) {
                    AdLogger.debug("ThirdPartyLibraries", "Current tutela State: ${ThirdPartyLibraries.f(context)}")
                    val filter = IntentFilter().apply {
                        addAction("SdkDeploymentKeyBroadcast")
                        addAction("SdkDeploymentKeyStatusExtra")
                    }

                    // The receiver thirdPartyLibraries.c is registered for both actions before
                    // initialize and startDataCollection are called.
                    SDKFactory.getTheSDK().registerReceiver(context.applicationContext, thirdPartyLibraries.c, filter)
                    try {
                        SDKFactory.getTheSDK().initialize(context.applicationContext, "YOUR_TUTELA_DEPLOYMENT_KEY")
                        SDKFactory.getTheSDK().startDataCollection(context.applicationContext)
                        AdLogger.debug("ThirdPartyLibraries", "Tutela initialized and starts data collection!")
                    } catch (e2: Exception) {
                        AdLogger.error("ThirdPartyLibraries", "Tutela error ${e2.message}")
                    }
                } else {
                    val outline2: String = "Tutela is running..."
                    AdLogger.debug("ThirdPartyLibraries", outline2)
                }
                // Scheduling follows the if/else, so it runs whichever branch was taken, including
                // after caught stop or start errors.
                val applicationContext: Context = context.applicationContext
                // The worker repeats every 24 hours and carries the tag dau_tutela_worker_tag,
                // which is also the name passed below.
                val requestBuilder: PeriodicWorkRequest.Builder = PeriodicWorkRequest.Builder(PeriodicDauTutelaWorker::class.java, 24, TimeUnit.HOURS).a("dau_tutela_worker_tag").e(2, TimeUnit.MINUTES)
                val build: PeriodicWorkRequest = requestBuilder.b()

                val workManager: WorkManagerImpl = WorkManagerImpl.k(applicationContext)
                // KEEP is the existing-work policy for this request; under WorkManager, that keeps
                // existing work of the same unique name instead of replacing it.
                workManager.i("dau_tutela_worker_tag", ExistingPeriodicWorkPolicy.KEEP, build)
            }
            12 -> {
                val ubh: com.calldorado.ui.wic.Ubh = target as com.calldorado.ui.wic.Ubh
                ubh.e()
                // S is read only after e() has run, so g() follows when S is true at that point.
                if (ubh.S) {
                    ubh.g()
                }
            }
            13 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            14 -> WorkInitializer.b(target as WorkInitializer)
            // The codec must already be configured, or MediaCodec.start throws
            // IllegalStateException.
            15 -> (target as MediaCodec).start()
            16 -> com.applovin.impl.adview.activity.b.a_2.f(target as com.applovin.impl.adview.activity.b.a_2)
            17 -> com.ironsource.mediationsdk.testSuite.a_2.c(target as com.ironsource.mediationsdk.testSuite.a_2)
            18 -> com.applovin.exoplayer2.a.a_2.E(target as com.applovin.exoplayer2.a.a_2)
            19 -> ae.c(target as ae)
            // Kinds 20, 21 and 27 all just refresh an adapter through notifyDataSetChanged.
            20 -> (target as com.applovin.impl.mediation.debugger.ui.b.b).notifyDataSetChanged()
            21 -> (target as com.applovin.impl.a.a.b.a.b).notifyDataSetChanged()
            22 -> com.ironsource.mediationsdk.testSuite.e.b.c(target as com.ironsource.mediationsdk.testSuite.e.b)
            23 -> com.ironsource.mediationsdk.testSuite.e.b.d(target as com.ironsource.sdk.controller.h)
            24 -> `b$b`.b(target as `b$b`)
            25 -> c_2.a(target as c_2)
            26 -> com.applovin.impl.mediation.nativeAds.a.c.a(target as com.applovin.impl.mediation.nativeAds.a.c)
            27 -> {
                val adapter: com.applovin.impl.mediation.debugger.ui.d.d = target as com.applovin.impl.mediation.debugger.ui.d.d
                adapter.notifyDataSetChanged()
            }
            // Kind 28 is the last explicit case; any other value, negative ones included, casts
            // target to com.applovin.impl.mediation.d.e.
            28 -> com.applovin.exoplayer2.ui.d.b(target as com.applovin.exoplayer2.ui.d)
            else -> com.applovin.impl.mediation.d.e.l(target as com.applovin.impl.mediation.d.e)
        }
    }
}

package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.android.volley.Response
import com.android.volley.VolleyError
import com.calldorado.ad.AdResultSet
import com.calldorado.configs.Configs
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.stats.PeriodicDauUmlautWorker
import com.calldorado.ui.settings.LicensesActivity
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.ui.views.custom.DateTimePicker
import com.calldorado.util.StringUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.tasks.OnFailureListener
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.ralrovo.softwareupdate.engine.TransLaunchFullAdsActivity
import com.ralrovo.softwareupdate.ui.activities.AppDetailsActivity
import com.ralrovo.softwareupdate.ui.adapter.StorageInfoAdapter
import com.ralrovo.softwareupdate.ui.fragments.CameraInfoFragment
import com.ralrovo.softwareupdate.ui.fragments.StorageInfoFragment
import engine.app.listener.AppFullAdsCloseListner
import engine.app.remote_config.FirebaseConfig
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.URL
import org.apache.commons.io.IOUtils
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOPredicate
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriFunction
import org.apache.commons.io.input.CharSequenceInputStream
import org.apache.commons.io.output.ThresholdingOutputStream
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream

/**
 * One class serves many callback interfaces. Each method casts target to its own type, and kind
 * picks the branch where one method serves several targets. A kind paired with the wrong target
 * type throws ClassCastException.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) :
    AdEventListener,
    ActivityResultCallback<ActivityResult>,
    AccessibilityViewCommand,
    Response.ErrorListener,
    TabLayoutMediator.TabConfigurationStrategy,
    StringUtil.CalculateSunTimeFinished,
    IOSupplier<Any?>,
    SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>,
    OnCompleteListener<Any?>,
    FirebaseInstanceIdInternal.NewTokenListener,
    Continuation<Any?, Any?>,
    IOPredicate<Any?>,
    IOTriFunction<Any?, Any?, Any?, Any?>,
    IOFunction<Any?, Any?>,
    OnFailureListener,
    ItemSelectListener,
    CanvasCompat.CanvasOperation,
    Dispatchable,
    DateTimePicker.OnDateChangeListener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    Callback2,
    AppFullAdsCloseListner {
    override fun onAdEvent(id: Long) {
        ReminderViewPage.a(target as ReminderViewPage, id)
    }
    override fun apply(`byte`: Any?): Any? {
        return IOUtils.b(target as UnsynchronizedByteArrayOutputStream, `byte` as ThresholdingOutputStream)
    }
    /**
     * position indexes LicenseEntry.entries directly, so a position outside the list throws.
     */
    override fun onItemSelected(position: Int) {
        val activity = target as LicensesActivity
        AlertDialog.Builder(activity, com.calldorado.android.R.style.SettingsNoteDialogTheme)
            .setMessage(((LicenseEntry.entries as ArrayList<*>)[position] as LicenseEntry).text)
            .show()
    }
    /**
     * kind 1 means AppDetailsActivity; every other kind treats target as StorageInfoFragment.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> {
                val activity = target as AppDetailsActivity
                // Only RESULT_OK closes the activity; a cancelled result leaves it open.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }
            else -> {
                val fragment = target as StorageInfoFragment
                // isExternalStorageManager exists only from API 30, so the version check must come
                // first. Older devices, or a denied permission, do nothing here.
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    // The list is replaced before loadStorageDetails, so the adapter below is
                    // built from the list as it stands after loading.
                    fragment.storageList = ArrayList()
                    fragment.loadStorageDetails()
                    val recyclerView = fragment.binding?.recyclerView
                    if (recyclerView != null) {
                        // A detached fragment with no context, or a null list, returns here and
                        // skips the view refresh and the toast.
                        val context = fragment.context ?: return
                        val list = fragment.storageList ?: return
                        recyclerView.adapter = StorageInfoAdapter(context, list)
                    }
                    fragment.refreshStorageViews()
                    Toast.makeText(fragment.mContext, "Permission Granted", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * kind 6 builds from the builder. Any other kind opens a new stream from the URL, which the
     * caller must close.
     */
    override fun get(): Any? {
        return when (kind) {
            6 -> CharSequenceInputStream.Builder.a(target as CharSequenceInputStream.Builder)
            else -> (target as URL).openStream()
        }
    }
    /**
     * finish() only schedules the activity's end, so openNextScreen still runs on this instance.
     */
    override fun onAdClosed() {
        val activity = target as TransLaunchFullAdsActivity
        activity.finish()
        activity.openNextScreen()
    }
    override fun handle(deferred: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, deferred)
    }
    override fun dispatch(intent: String) {
        CardsViewPage.d(target as CardsViewPage, intent)
    }
    /**
     * A null info leaves the stored flag untouched. The flag stored is the inverse of
     * limit-ad-tracking.
     */
    override fun onAdvertisingInfo(info: AdvertisingIdClient.Info?) {
        if (info != null) {
            (target as Configs).b().c("advertisingON", !info.isLimitAdTrackingEnabled, true, true)
        }
    }
    override fun onCalculated(adResSet: AdResultSet?) {
        val layout = target as LinearLayout
        // Any failure while building the test layout is ignored.
        try {
            val resultText = adResSet.toString()
            // A null adResSet throws here and is caught below, so the layout keeps its current
            // views.
            val ad = adResSet!!.a
            DebugLog.e("AdFragment", "createBiddingTestLayout: " + resultText + ", " + ad + ", " + ad.j())
            // Views are removed only after ad.j() has been called once for the log, so a failure
            // there keeps the previous content.
            layout.removeAllViews()
            layout.addView(ad.j())
        } catch (e: Exception) {
        }
    }
    override fun onComplete(task: Task<Any?>) {
        val config = target as FirebaseConfig
        if (task.isSuccessful) {
            // The task result must be a Boolean; any other type throws ClassCastException.
            val result = task.result as Boolean
            if (result) {
                // The fetched value is read but not used.
                config.remoteConfig.getString("dashboard_view_type")
            }
        }
    }
    /**
     * Only positions 0 and 1 get labels; any further tab gets empty text.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as CameraInfoFragment
        tab.setText(
            when (position) {
                0 -> fragment.getString(com.ralrovo.softwareupdate.R.string.rear_camera)
                1 -> fragment.getString(com.ralrovo.softwareupdate.R.string.front_camera)
                else -> ""
            }
        )
    }
    override fun onErrorResponse(error: VolleyError) {
        val worker = target as CalldoradoCommunicationWorker
        DebugLog.e("CalldoradoCommunication", "Volley Error")
        DebugLog.e("CalldoradoCommunication", error.toString())
        // c is set to true before c() runs, so c() sees the new value.
        worker.c = true
        worker.c()
    }
    override fun onFailure(e: Exception) {
        // Failures are ignored.
    }
    override fun onNewToken(s: String) {
        FirebaseMessaging.j(target as FirebaseMessaging, s)
    }
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        SearchBar.p(target as SearchBar, enabled)
    }
    override fun perform(host: View, args: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, host, args)
    }
    /**
     * Both worker kinds act only when the check is turned off; turning it on does nothing.
     */
    override fun onCheckedChanged(isChecked: Boolean) {
        when (kind) {
            21 -> {
                val worker = target as PeriodicDauTutelaWorker
                if (!isChecked) {
                    worker.c()
                }
            }
            else -> {
                val worker = target as PeriodicDauUmlautWorker
                if (!isChecked) {
                    worker.c()
                }
            }
        }
    }
    override fun run(canvas: Canvas) {
        when (kind) {
            19 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }
    /**
     * kind 13 treats target as a predicate; other kinds pass target on untyped.
     */
    override fun test(t: Any?): Boolean {
        return when (kind) {
            13 -> IOPredicate.u(target as IOPredicate<Any?>, t)
            else -> IOPredicate.t(target, t)
        }
    }
    override fun then(overlay: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, overlay as ConfigContainer?) as Task<Any?>
    }
    /**
     * Arguments arrive untyped as bytes, offset and length, and wrong types throw
     * ClassCastException. Both sources return the byte count read, or -1 at end of stream.
     */
    override fun apply(t: Any?, u: Any?, v: Any?): Any? {
        val bytes = t as ByteArray
        val offset = u as Int
        val length = v as Int
        return when (kind) {
            15 -> (target as InputStream).read(bytes, offset, length)
            else -> (target as RandomAccessFile).read(bytes, offset, length)
        }
    }
    /**
     * kind 12 chains on the Task held in target; other kinds go to the session coordinator.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            12 -> FirebaseRemoteConfig.d(target as Task<Any?>, task)
            else -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        }
    }
}

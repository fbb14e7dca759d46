/*
 * Runs in the background to look up app versions: a broadcast naming a package triggers
 * VersionManager.getVersion, and results that arrive through the AppVersionListener callback are
 * rebroadcast within this app. onCreate registers the receiver and, only with overlay permission,
 * builds the FrameLayout used to initialise the VersionManager singleton with this service as
 * listener. onStartCommand then pushes request settings into that singleton and either fetches all
 * apps or stores and displays the given list. onDestroy and stopService clear the singleton's
 * managers and settings.
 */
package com.drametix.versionupdate.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout

import com.drametix.versionupdate.VersionManager
import com.drametix.versionupdate.listener.AppVersionListener
import com.drametix.versionupdate.utils.Utils

class GetVersionService : Service(), AppVersionListener {
    private var windowManager: WindowManager? = null
    /**
     * Non-null only when overlay permission was granted in onCreate.
     */
    private var overlayView: FrameLayout? = null
    private lateinit var receiver: GetVersionReceiver
    /**
     * Replaced by onStartCommand and by the receiver, and becomes null when an intent lacks the
     * APP_LIST extra.
     */
    var appList: ArrayList<String>? = arrayListOf()

    override fun onVersionChanged(
        versionName: String?,
        packageName: String?,
        lastSyncTime: Long,
        requestType: String?,
        isLoadingThroughWebView: Boolean
    ) {
        Log.e("AppPackageManager", "VersionName 00 $versionName $packageName $lastSyncTime $requestType")
        // Results missing any of the three strings are only logged, never broadcast.
        if (versionName != null && packageName != null && requestType != null) {
            val intent = Intent("custom-version-event-name")
            // Restricting the broadcast to this app's package keeps other apps from receiving the
            // version data.
            intent.setPackage(applicationContext.packageName)
            intent.putExtra("version_name", versionName)
            intent.putExtra("package_name", packageName)
            intent.putExtra("LAST_SYNC_TIME", lastSyncTime)
            intent.putExtra("request_type", requestType)
            intent.putExtra("webview_loading", isLoadingThroughWebView)
            sendBroadcast(intent)
        }
    }


    override fun onCreate() {
        super.onCreate()
        // The receiver keeps this service reference so it can overwrite appList.
        receiver = GetVersionReceiver(this@GetVersionService)
        /*RECEIVER SECTION STARTED*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED stops other apps from sending this action to the receiver.
            registerReceiver(receiver, IntentFilter("send-package-name-event"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, IntentFilter("send-package-name-event"))
        }
        Log.e("VersionService", "GetVersion registerReceiver called")
        /*RECEIVER SECTION ENDED*/
        if (Settings.canDrawOverlays(this)) {
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            overlayView = FrameLayout(this)
        }
        overlayView?.let {
            VersionManager.getInstance.init(
                context = this,
                listener = this,
                rootView = it
            )
        }
    }

    override fun onDestroy() {
        Log.e("VersionService", "OnDestroy called")
        try {
            releaseResources()
            // Unregistering sits in the same try, so failing to unregister is printed instead of
            // crashing before super.onDestroy.
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Can run twice, from stopService and onDestroy; on the second pass overlayView is already
     * null, so removeView is skipped.
     */
    private fun releaseResources() {
        try {
            if (windowManager != null && overlayView != null) {
                val layoutFlags = Utils.defaultFlags
                windowManager?.removeView(overlayView)
            }
            windowManager = null
            overlayView = null
            VersionManager.getInstance.setDatabaseManager(null)
            VersionManager.getInstance.setNetworkManager(null)
            VersionManager.getInstance.setAppListener(null)
            VersionManager.getInstance.webViewThreadPool = null
            VersionManager.getInstance.setSyncEnabledVal(null)
            VersionManager.getInstance.setForceUpdate(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        appList = intent?.getStringArrayListExtra("APP_LIST")
        // Defaults to true when the intent is null or the extra is absent.
        val canReqBoth = intent?.getBooleanExtra("CAN_REQ_BOTH", true) ?: true
        val canReqOnlyView = intent?.getBooleanExtra("CAN_REQ_ONLY_VIEW", false) ?: false
        intent?.getBooleanExtra("CAN_REQ_ONLY_SERVER", false)
        // The 24-hour fallback (1440 × 60000 = 86,400,000 ms) applies only to a null intent; a
        // missing extra on a real intent gives 0.
        val thresholdTime = intent?.getLongExtra("REQUEST_THRESHOLD_TIME", 0L) ?: ("1440".toLong() * 60000)
        // Threshold is given in milliseconds
        val cacheDuration: Long = thresholdTime
        val versionManager = VersionManager.getInstance
        VersionManager.getInstance.setForceUpdate(canReqOnlyView)
        VersionManager.getInstance.setSyncEnabledVal(canReqBoth)
        VersionManager.getInstance.setCacheDuration(cacheDuration)
        // Null list makes the left side null, so null != false is true; an empty list gives true
        // != false, also true; only a non-empty list falls through.
        if (appList?.isNullOrEmpty() != false) {
            // A fresh, unattached FrameLayout stands in when there is no overlay view.
            VersionManager.getInstance.fetchAllApps(this, windowManager, overlayView ?: FrameLayout(this))
            // START_STICKY lets the system restart the service with a null intent, which takes
            // this fetch-all path.
            return START_STICKY
        }

        // toList snapshots the list, so a later receiver overwrite of appList cannot change what
        // is stored and displayed.
        appList?.toList()?.let {
            versionManager.addAppListInDB(this, it)
            versionManager.displayAppList(it, windowManager, overlayView ?: FrameLayout(this))
        }
        return START_STICKY
    }

    /**
     * Releases resources before any stopService call made through this context, whatever Intent it
     * names.
     */
    override fun stopService(name: Intent?): Boolean {
        releaseResources()
        return super.stopService(name)
    }

    class GetVersionReceiver(val getVersionService: GetVersionService) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Comparing with true also covers a null intent, which then falls through to the
            // package lookup.
            if (intent?.getBooleanExtra("start_loading", false) == true) {
                getVersionService.appList = intent.getStringArrayListExtra("APP_LIST")
            } else {
                val appName = intent?.getStringExtra("package_name")
                appName?.let { sName ->
                    VersionManager.getInstance.getVersion(sName)
                }
            }
        }
    }
}

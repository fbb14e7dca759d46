/*
 * Runs version checks for a list of packages in one of two ways. When overlay permission is
 * granted, it starts GetVersionService and listens for results with a broadcast receiver. When
 * permission is missing, it hands a FrameLayout to VersionManager instead. Results from either
 * path reach onVersionChanged, which forwards them to per-package listeners, records them in
 * foundVersions and compares that count with appList to update updateState and syncedCount.
 * startVersionCheck sets appList and the request flags before results arrive, and stopVersionCheck
 * takes down whichever path is active and clears the shared state.
 */
package com.drametix.versionupdate

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.FrameLayout

import androidx.lifecycle.MutableLiveData

import com.drametix.versionupdate.listener.AppVersionListener
import com.drametix.versionupdate.service.GetVersionService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppPackageManager : AppVersionListener {

    /**
     * Each requestVersion call replaces the list for that package with a single listener, so only
     * the most recent caller for a package is notified.
     */
    private val listenersByPackage = mutableMapOf<String, MutableList<AppVersionListener>>()
    private var updateReceiver: UpdateVersionReceiver?=null
    /**
     * Ensures VersionManager.init runs only once on the view path, until stopVersionCheck resets
     * this flag when no service is running.
     */
    private var isViewShown = false
    /**
     * Holds true while versions are still outstanding and false once every package in appList has
     * a result.
     */
    val updateState = MutableLiveData<Boolean>()
    /**
     * Nullable because stopVersionCheck sets it to null; until the next startVersionCheck,
     * onVersionChanged skips its completion check.
     */
    private var appList: ArrayList<String>? = arrayListOf()
    val foundVersions = hashMapOf<String, String>()
    var syncedCount = 0
    var lastPackageName:String?=null
    private var isRunning =false

    /**
     * setRequestType leaves exactly one of these three flags true.
     */
    private var requestBoth= false
    private var requestViewOnly=false
    private var requestServerOnly = false


    /**
     * Passes each broadcast to the outer object's onVersionChanged. Missing string extras arrive
     * as null and a missing sync time arrives as 0.
     */
    private class UpdateVersionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val packageName = intent.getStringExtra("package_name")
            val versionName = intent.getStringExtra("version_name")
            val lastSyncTime = intent.getLongExtra("LAST_SYNC_TIME", 0L)
            val requestType = intent.getStringExtra("request_type")
            val webViewLoading = intent.getBooleanExtra("webview_loading", false)


            onVersionChanged(versionName, packageName, lastSyncTime,requestType,webViewLoading)

        }
    }

    /**
     * The result comes back through onVersionChanged. While the service runs, the package is
     * requested by broadcast; otherwise VersionManager is asked directly.
     */
    fun requestVersion(
        context: Context,
        packageName: String,
        listener: AppVersionListener
    ) {
        listenersByPackage[packageName] = mutableListOf(listener)

        Log.e("VersionService", "GetVersion called "+getIsRunning())
        if (getIsRunning()) {
            requestVersionName(context, packageName)
        } else {
            VersionManager.getVersion(packageName)
        }
    }


    fun startVersionCheck(context: Context, appList: ArrayList<String>, requestType: String,updateTime:String,frameLayout: FrameLayout?) {
        AppPackageManager.updateState.value=true
        // Copies the caller's list, so later changes to it cannot alter the count that
        // onVersionChanged compares against.
        AppPackageManager.appList = ArrayList(appList)

        if (Settings.canDrawOverlays(context)) {

            // If the service is already running, nothing is started and no second receiver is
            // registered.
            if (!isServiceRunning(context)) {
                setIsRunning(true)
                setRequestType(requestType)
                val intent = Intent(context, GetVersionService::class.java).apply {
                    putExtra("CAN_REQ_BOTH", requestBoth)
                    putExtra("CAN_REQ_ONLY_SERVER", requestServerOnly)
                    putExtra("CAN_REQ_ONLY_VIEW", requestViewOnly)
                    // Request threshold in minutes, default 1440 (one day), passed on in milliseconds
                    putExtra("REQUEST_THRESHOLD_TIME", (if (updateTime=="") "1440" else updateTime).toLong()*60000)

                    // APP_LIST is added only when the list is non-empty; otherwise the intent
                    // carries no list.
                    if ((AppPackageManager.appList ?: emptyList<String>()).size > 0)
                        putStringArrayListExtra("APP_LIST", AppPackageManager.appList)
                }

                context.startService(intent)

                updateReceiver= UpdateVersionReceiver()
                val versionFilter = IntentFilter().apply {
                    addAction("custom-version-event-name")
                }
                // From API 33 the export flag is passed, and RECEIVER_NOT_EXPORTED limits the
                // receiver to broadcasts from this app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(
                        updateReceiver!!, versionFilter, Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    context.registerReceiver(updateReceiver!!, versionFilter)
                }
            }
        } else if (frameLayout != null) {
            if (!isViewShown) {
                isViewShown = true
                VersionManager.init(context, this,frameLayout)
                setRequestType(requestType)
                // An empty updateTime gives 1440 × 60000 = 86,400,000 ms, and "30" gives 1,800,000
                // ms. A non-numeric value throws NumberFormatException from toLong.
                val thresholdTime = (if (updateTime=="") "1440" else updateTime).toLong()*60000
                // The view-only type turns on force update, and the both type turns on sync.
                VersionManager.setForceUpdate(requestViewOnly)
                VersionManager.setSyncEnabledVal(requestBoth)
                VersionManager.setCacheDuration(thresholdTime)

                // With no packages given, VersionManager fetches all apps instead of a fixed list.
                if (AppPackageManager.appList.isNullOrEmpty()) {
                    VersionManager.fetchAllApps(context, null,frameLayout)
                } else {
                    AppPackageManager.appList?.let { appListData->
                        val appListCopy = appListData.toMutableList()
                        // The same copy is both stored and displayed.
                        VersionManager.addAppListInDB(context, appListCopy)
                        VersionManager.displayAppList(
                            appListCopy,
                            null,
                            frameLayout
                        )
                    }
                }
            }
        }
    }

    /**
     * Stops the service and unregisters the receiver when the service is running; otherwise it
     * clears VersionManager's collaborators and flags. The listeners, the list and the found
     * versions are cleared in both cases.
     */
    fun stopVersionCheck(context: Context) {

        if(isServiceRunning(context)) {
            setIsRunning(false)
            context.stopService(Intent(context, GetVersionService::class.java))
            updateReceiver?.let {
                context.unregisterReceiver(it)
            }

        }
        else{
            isRunning=false
            isViewShown = false
            VersionManager.setDatabaseManager(null)
            VersionManager.setAppListener(null)
            VersionManager.setNetworkManager(null)
            VersionManager.webViewThreadPool = null
            VersionManager.setForceUpdate(null)
            VersionManager.setSyncEnabledVal(null)
        }
        listenersByPackage.clear()
        appList?.clear()
        foundVersions.clear()
        appList=null
        updateReceiver = null
    }

    fun getIsRunning():Boolean{
        return isRunning
    }

    private fun setIsRunning(state:Boolean){
        isRunning=state
    }

    /**
     * Matches running services by the class name of GetVersionService.
     */
    private fun isServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Iterate through running services to check if the target service is running
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (GetVersionService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * "2" selects view only and "3" selects server only. Any other value, including an empty
     * string, selects both.
     */
    private fun setRequestType(requestType: String) {

        if (requestType == "2") {
            requestBoth = false
            requestServerOnly = false
            requestViewOnly = true
        } else if (requestType == "3") {
            requestBoth = false
            requestServerOnly = true
            requestViewOnly = false
        } else {
            requestBoth = true
            requestServerOnly = false
            requestViewOnly = false
        }
    }

    /**
     * Sends the action "send-package-name-event" with the package name as its only extra.
     */
    private fun requestVersionName(context: Context, packageName: String) {
        val intentFilter = Intent("send-package-name-event").apply {
            putExtra("package_name", packageName)
        }
        context.sendBroadcast(intentFilter)
    }

    /**
     * For example, with three packages in appList, the third distinct package brings foundVersions
     * to 3, sets syncedCount to 3 and posts false. A repeated package does not raise the count. If
     * foundVersions grows past appList, neither branch runs.
     */
    override fun onVersionChanged(versionName: String?, packageName: String?,lastSyncTime: Long,requestType:String?,webViewLoading:Boolean) {
        Log.e("AppPackageManager", "VersionName 01 $versionName ${packageName} ${appList?.size}/${foundVersions.size}")
        // Listeners are called one at a time on the main thread, and the bookkeeping below runs
        // there too.
        CoroutineScope(Dispatchers.Main).launch {
            listenersByPackage[packageName]?.forEach { listener ->
                listener.onVersionChanged(versionName, packageName,lastSyncTime,requestType,webViewLoading)
            }
            // Only the first version per package is kept; a package without a version is kept
            // as "" (an error).
            if(!foundVersions.containsKey(packageName)){
                foundVersions.put(packageName!!, versionName ?: "")
            }

            Log.e("AppPackageManager", "Version: OnReceived 11 $versionName ${packageName} ${appList?.size}/${foundVersions.size}")
            // Records the package that answered most recently.
            AppPackageManager.lastPackageName=packageName
            if (appList != null) {
                if (foundVersions.size == appList!!.size) {
                    syncedCount = foundVersions.size
                    updateState.postValue(false)
                }
                else if(foundVersions.size < appList!!.size){
                    updateState.postValue(true)
                    syncedCount = foundVersions.size
                }
            }
        }
    }

}

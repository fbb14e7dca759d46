/*
 * Tracks installed apps and their latest available versions, keeping one stored row per package
 * and reporting each result to a single AppVersionListener. init must run first: it sets the
 * database, network and listener fields, and until then every call that goes through them is
 * skipped without an error. fetchAllApps collects packages and hands them to displayAppList, which
 * either passes them to a WebViewThreadPool or answers each from its stored row or from an
 * encrypted server request. Server answers come back through onDetailsLoaded, and web lookups come
 * back through onVersionLoaded; both are saved to the database before the listener is told. The
 * sync, force and cache settings, plus the pending list and its counter, are shared mutable state
 * on this one object.
 */
package com.drametix.versionupdate

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.room.Room
import com.google.gson.Gson
import com.drametix.versionupdate.database.AppData
import com.drametix.versionupdate.database.AppDataBase
import com.drametix.versionupdate.listener.AppVersionListener
import com.drametix.versionupdate.listener.GetVersionListener
import com.drametix.versionupdate.network.APIClient
import com.drametix.versionupdate.network.NetworkHelper
import com.drametix.versionupdate.network.encryption.MCrypt
import com.drametix.versionupdate.network.encryption.VersionDataHandler
import com.drametix.versionupdate.network.request.AppVersionRequest
import com.drametix.versionupdate.network.request.VersionData
import com.drametix.versionupdate.network.response.AppDetails
import com.drametix.versionupdate.repository.DBManager
import com.drametix.versionupdate.repository.NetworkManager
import com.drametix.versionupdate.utils.WebViewThreadPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar

object VersionManager :
    GetVersionListener {
    /**
     * How long, in milliseconds, a stored sync time stays fresh in displayAppList; with the
     * default 0, any row with a positive sync time is fetched again.
     */
    private var cacheDurationMillis: Long = 0
    /**
     * Nullable, and only ever compared with == true, so null behaves the same as false.
     */
    private var forceUpdate: Boolean? = false
    private var syncEnabled: Boolean? = false
    private var databaseManager: DBManager? = null
    private var networkManager: NetworkManager? = null
    private var appVersionListener: AppVersionListener? = null
    /**
     * Replaced every time startThreadPool runs; getVersion adds priority packages to whichever
     * pool is current.
     */
    var webViewThreadPool: WebViewThreadPool? = null
    /**
     * Packages still waiting for an answer when sync is off; displayAppList appends to it and
     * countResponse compares its size with pendingResponseCount.
     */
    private val pendingApps = mutableListOf<String>()
    private var pendingResponseCount = 0
    /**
     * Returns the object itself, so callers get the same single instance.
     */
    val getInstance: VersionManager get() = this

    fun setDatabaseManager(manager: DBManager?) { databaseManager = manager }
    fun setNetworkManager(manager: NetworkManager?) { networkManager = manager }
    fun setAppListener(listener: AppVersionListener?) { appVersionListener = listener }
    fun setSyncEnabledVal(enabled: Boolean?) { syncEnabled = enabled }
    fun setForceUpdate(force: Boolean?) { forceUpdate = force }
    fun setCacheDuration(millis: Long) { cacheDurationMillis = millis }

    /**
     * A full store link is accepted as well as a bare package name. The link prefix is removed
     * before the package manager lookup, and that lookup throws when the package is not installed.
     */
    fun sendInstalledVersion(context: Context, packageName: String) {
        var oPackageName = packageName
        if (packageName.contains("https://play.google.com/store/apps/details?id=")) {
            oPackageName = packageName.replace("https://play.google.com/store/apps/details?id=", "")
        }
        val packageInfo = context.packageManager.getPackageInfo(oPackageName, 0)
        checkAppUpdate(
            oPackageName,
            packageInfo.versionName,
            packageInfo.versionCode.toString()
        )
    }

    /**
     * Reads each package's installed version name and code into a new row. insertIfAbsent means a
     * package that already has a row keeps it unchanged.
     */
    fun addAppListInDB(context: Context, appList: List<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            appList.forEach {
                val appDetails = AppData()
                val packageInfo: PackageInfo = context.packageManager.getPackageInfo(it, 0)
                appDetails.currentVersion = packageInfo.versionName
                appDetails.versionCode = packageInfo.versionCode.toString()
                appDetails.packageName = it
                insertIfAbsent(appDetails)
            }
        }
    }

    /**
     * The package scan and the inserts run on the IO dispatcher. Display then switches to Main,
     * because displayAppList may add a view to the window manager.
     */
    fun fetchAllApps(
        context: Context,
        windowManager: WindowManager?,
        rootView: FrameLayout
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val appList = ArrayList<String>()
            // Get installed packages
            val packageList = context.packageManager.getInstalledPackages(
                0
            ) as ArrayList<PackageInfo>
            var oPackageName: String

            // Iterate through the installed packages and filter out system apps
            for (packageInfo in packageList) {
                oPackageName = packageInfo.packageName
                // Keep apps that are not system apps, or system apps that were updated
                if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 || (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                    appList.add(oPackageName)
                    val appDetails = AppData()
                    appDetails.packageName = oPackageName
                    // Only the package name is stored here; version fields stay unset until a
                    // later lookup fills them.
                    insertIfAbsent(appDetails)
                }
            }
            withContext(Dispatchers.Main) {
                displayAppList(appList, windowManager, rootView)
            }
        }
    }

    /**
     * When a stored available version exists, it is reported at once, tagged "D". The package is
     * also queued for priority web loading if the row has webLoading set and sync or force is on.
     * With no stored version, sync mode queues the package instead. Otherwise the server is asked,
     * but only when the row has both an installed version and a code. A package with no row and
     * sync off produces no result.
     */
    fun getVersion(packageName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val appData = databaseManager?.findAppData(packageName)
            val lastSyncTime = appData?.lastSyncTime
            Log.e(
                "VersionService",
                "GetVersion called 00 $packageName ${appData?.packageName} ${appData?.availableVersion} $lastSyncTime"
            )
            if (appData?.availableVersion != null) {
                withContext(Dispatchers.Main) {
                    appVersionListener?.onVersionChanged(
                        appData.availableVersion,
                        appData.packageName,
                        appData.lastSyncTime,
                        "D",
                        appData.webLoading
                    )
                }
                if (appData.webLoading) {
                    if (syncEnabled == true || forceUpdate == true) {
                        webViewThreadPool?.addToPriorityList(packageName)
                    }
                }
            } else {
                if (syncEnabled == true) {
                    Log.e(
                        "VersionService",
                        "GetVersion called addAppInPriority 00 ${appData?.packageName} ${appData?.availableVersion}"
                    )
                    webViewThreadPool?.addToPriorityList(packageName)
                } else {
                    if (appData != null) {
                        val availableVersion = appData.currentVersion
                        val versionCode = appData.versionCode
                        if (availableVersion != null && versionCode != null) {
                            Log.e(
                                "VersionService",
                                "requestToServer1 ${appData.packageName}"
                            )
                            checkAppUpdate(
                                appData.packageName,
                                availableVersion,
                                versionCode
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks the package up by name first, so repeated calls for one package insert only the first
     * row. It runs on the caller's thread, and every caller shown is already on the IO dispatcher.
     */
    private fun insertIfAbsent(
        appDetails: AppData,
    ) {
        val extractedData = databaseManager?.findAppData(appDetails.packageName)

        if (extractedData == null) {
            databaseManager?.versionDao?.insert(appDetails)
        }
    }

    /**
     * Wraps the three values into a request and sends it only when a NetworkManager is set. The
     * answer returns later through onDetailsLoaded, not through this method.
     */
    fun checkAppUpdate(
        packageName: String,
        versionName: String,
        versionCode: String
    ) {
        val appVersionRequest = AppVersionRequest()
        appVersionRequest.packageName = packageName
        appVersionRequest.versionName = versionName
        appVersionRequest.versionCode = versionCode

        networkManager?.let { welcomeEncToken(it, appVersionRequest) }
    }

    /**
     * The request is turned into JSON with Gson and encrypted with MCrypt. The bytes are
     * hex-encoded into VersionData.encryptedData, and the call is then handed to NetworkHelper. If
     * encryption throws, the error is printed, encTk keeps its initial value, and the call is
     * still made.
     */
    private fun welcomeEncToken(networkManager: NetworkManager, request: AppVersionRequest) {
        var encTk = ""

        val versionData = VersionData()
        VersionDataHandler()

        val gson = Gson()
        val jsonData: String = gson.toJson(request)
        val crypt = MCrypt()
        try {
            /* Encrypt */
            val encrypted: ByteArray = crypt.encrypt(jsonData)

            // Hex-encode the encrypted bytes
            val hexChars = CharArray(encrypted.size * 2)
            // Each byte becomes two characters, high nibble first. Masking before the shift keeps
            // sign extension out of the result: byte 0xAB is -85 as an Int, -85 and 0xF0 gives
            // 0xA0, shifting gives index 10, and -85 and 0x0F gives index 11.
            for (index in encrypted.indices) {
                val value = encrypted[index].toInt()
                hexChars[index * 2] = MCrypt.hexArray[(value and 0xF0) ushr 4]
                hexChars[index * 2 + 1] = MCrypt.hexArray[value and 0x0F]
            }
            encTk = String(hexChars)
        } catch (e: Exception) {
            println("exception encryption $e")
            e.printStackTrace()
        }
        versionData.encryptedData = encTk
        val jsonString = gson.toJson(versionData)
        println("check app update request $jsonString")
        val jsonObject = JSONObject(jsonString)
        //call the api service
        if (APIClient.apiService == null) {
            synchronized(APIClient::class.java) {
                if (APIClient.apiService == null) {
                    APIClient.apiService = APIClient.createApiService()
                }
            }
        }
        val call = APIClient.apiService!!.checkVersion(versionData)
        NetworkHelper.makeAPICall(call, networkManager)
    }

    /**
     * For type "A", the forced flag is true only when the stored installed version equals
     * availableVersion and forceUpdate is on. For example, stored 2.1, answer 2.1 and force on
     * gives true, while answer 2.2 gives false. The listener always hears about "A"; any other
     * type is saved with false and reported only when sync is on.
     */
    private fun updateAppData(
        packageName: String?,
        availableVersion: String?,
        type: String?,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            if (packageName != null && availableVersion != null) {
                val appData = databaseManager?.findAppData(packageName)
                if (type == "A") {
                    if (appData?.currentVersion == availableVersion && forceUpdate == true) {
                        databaseManager?.saveVersion(
                            availableVersion,
                            packageName,
                            System.currentTimeMillis(),
                            true
                        )
                    } else {
                        databaseManager?.saveVersion(
                            availableVersion,
                            packageName,
                            System.currentTimeMillis(),
                            false
                        )
                    }
                    withContext(Dispatchers.Main) {
                        appVersionListener?.onVersionChanged(
                            availableVersion,
                            packageName,
                            System.currentTimeMillis(),
                            type,
                            appData?.currentVersion == availableVersion && forceUpdate == true
                        )
                    }
                } else {
                    databaseManager?.saveVersion(
                        availableVersion,
                        packageName,
                        System.currentTimeMillis(),
                        false
                    )
                    if (syncEnabled == true) {
                        withContext(Dispatchers.Main) {
                            appVersionListener?.onVersionChanged(
                                availableVersion,
                                packageName,
                                System.currentTimeMillis(),
                                type,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same rules as updateAppData, but the saved and reported time comes from appDetails.date
     * parsed as a Long, falling back to now when it is null. A non-numeric date throws
     * NumberFormatException inside the coroutine. The fields are read before launching, so a null
     * appDetails or missing name simply does nothing.
     */
    fun updateAppDataNew(
        appDetails: AppDetails?,
        type: String?,
    ) {
        val packageName = appDetails?.packageName
        val versionName = appDetails?.versionName
        val date = appDetails?.date
        Log.e(
            "VersionService",
            "version checkingghhh${appDetails}.versionName ${appDetails}.packageName ${appDetails}.date"
        )
        CoroutineScope(Dispatchers.IO).launch {
            if (packageName != null && versionName != null) {
                val appData = databaseManager?.findAppData(packageName)
                if (type == "A") {
                    if (appData?.currentVersion == versionName && forceUpdate == true) {
                        databaseManager?.saveVersion(
                            versionName,
                            packageName,
                            date?.toLong() ?: System.currentTimeMillis(),
                            true
                        )
                    } else {
                        databaseManager?.saveVersion(
                            versionName,
                            packageName,
                            date?.toLong() ?: System.currentTimeMillis(),
                            false
                        )
                    }
                    withContext(Dispatchers.Main) {
                        appVersionListener?.onVersionChanged(
                            versionName,
                            packageName,
                            date?.toLong() ?: System.currentTimeMillis(),
                            type,
                            appData?.currentVersion == versionName && forceUpdate == true
                        )
                    }
                } else {
                    databaseManager?.saveVersion(
                        versionName,
                        packageName,
                        date?.toLong() ?: System.currentTimeMillis(),
                        false
                    )
                    if (syncEnabled == true) {
                        withContext(Dispatchers.Main) {
                            appVersionListener?.onVersionChanged(
                                versionName,
                                packageName,
                                date?.toLong() ?: System.currentTimeMillis(),
                                type,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a version text found by a web lookup and records it with type "G".
     */
    override fun onVersionLoaded(text: String?, packageName: String?, rootView: FrameLayout) {
        Log.e(
            "VersionService",
            "false $text $packageName"
        )
        // The row is marked as varying with device before anything else. If it already holds a
        // real version, that version is kept and saved again with a fresh time. Only when nothing
        // usable is stored does the phrase itself become the available version and get reported.
        if (text == "Varies with device") {
            CoroutineScope(Dispatchers.IO).launch {
                if (packageName != null) {
                    val oldAppData = databaseManager?.findAppData(packageName)
                    databaseManager?.versionDao?.markVariesWithDevice(packageName)
                    val oldVersion = oldAppData?.availableVersion
                    if (oldVersion != null && !oldVersion.contains(
                            "Varies with device"
                        )
                    ) {
                        updateAppData(packageName, oldVersion, "G")
                        return@launch
                    }
                    databaseManager?.versionDao?.updateAvailableVersion(
                        "Varies with device",
                        packageName,
                        System.currentTimeMillis(),
                        false
                    )
                    withContext(Dispatchers.Main) {
                        appVersionListener?.onVersionChanged(
                            text,
                            packageName,
                            System.currentTimeMillis(),
                            "G",
                            false
                        )
                    }
                }
            }
        } else {
            updateAppData(packageName, text, "G")
        }
    }

    /**
     * Server answers are saved as type "A" and then counted toward the force-update start of the
     * thread pool.
     */
    override fun onDetailsLoaded(appDetails: AppDetails?, container: FrameLayout) {
        Log.e(
            "VersionService",
            "true ${appDetails}.versionName ${appDetails}.packageName ${appDetails}.date"
        )
        updateAppDataNew(appDetails, "A")
        countResponse(container)
    }

    /**
     * Both cached answers in displayAppList and server responses in onDetailsLoaded add to this
     * counter. With forceUpdate on, the pool starts once it equals pendingApps.size. For example,
     * with 3 pending apps, 1 cached answer and 2 responses, the second response starts it. The
     * check is for equality, so it fires only on the exact count.
     */
    private fun countResponse(rootView: FrameLayout) {
        pendingResponseCount++
        if (forceUpdate == true && pendingResponseCount == pendingApps.size) {
            startThreadPool(pendingApps, rootView)
        }
    }

    /**
     * Must run before the other methods, since it supplies the database manager, network manager
     * and listener they use. The NetworkManager receives this object, which is how server answers
     * reach onDetailsLoaded.
     */
    fun init(context: Context, listener: AppVersionListener, rootView: FrameLayout) {
        val mainDatabaseManager = DBManager()

        // Build the Room database once and keep it in the companion object
        if (AppDataBase.instance == null) {
            // Builds the Room database only when no instance is stored yet. It uses the
            // application context, so the shared instance does not hold on to the caller's
            // Context.
            synchronized(AppDataBase) {
                AppDataBase.instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDataBase::class.java,
                    "software_update_database"
                ).build()
            }
        }
        // Safe to force-unwrap only because the block above has just set the instance when it was
        // missing.
        val mDb: AppDataBase = AppDataBase.instance!!

        // Set the versionDao in the mainDatabaseManager
        mainDatabaseManager.versionDao = mDb.versionDao()

        databaseManager = mainDatabaseManager
        networkManager = NetworkManager(this, rootView)
        appVersionListener = listener
    }

    fun displayAppList(
        appList: List<String>,
        windowManager: WindowManager?,
        mRootView: FrameLayout
    ) {

        // Attaches the root view as its own overlay window, 20 pixels tall and not focusable, but
        // only if it is not already showing. Android O and later require TYPE_APPLICATION_OVERLAY,
        // while older versions use TYPE_PHONE.
        if (!mRootView.isShown && windowManager != null) {
            val mParams = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                20,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            mParams.gravity = Gravity.START or Gravity.TOP
            windowManager.addView(mRootView, mParams)
        }

        // In sync mode the whole list goes to the thread pool. Otherwise each package is answered
        // either from its stored row or from a server request.
        if (syncEnabled == true) {
            startThreadPool(appList, mRootView)
        } else {
            // Without a context no installed versions can be read, so the method stops before
            // touching pendingApps.
            val context = mRootView.context ?: return

            pendingApps.addAll(appList)
            CoroutineScope(Dispatchers.IO).launch {
                appList.forEach { oPackageName ->
                    val appData = databaseManager?.findAppData(oPackageName)
                    val lastSyncTime = appData?.lastSyncTime
                    Log.e(
                        "VersionService",
                        "requestToServer3 11 ${oPackageName} $appData ${lastSyncTime} "
                    )
                    // A missing row, or one never synced, goes to the server unless it is already
                    // flagged for web loading. In that case its stored data is reported and
                    // counted as an answer.
                    if (appData == null || lastSyncTime == null || lastSyncTime <= 0) {
                        if (appData == null) {
                            Log.e(
                                "VersionService",
                                "requestToServer3 13 ${oPackageName} $appData null "
                            )
                            sendInstalledVersion(context, oPackageName)
                        } else if (!appData.webLoading) {
                            sendInstalledVersion(context, oPackageName)
                        } else {
                            withContext(Dispatchers.Main) {
                                appVersionListener?.onVersionChanged(
                                    appData.availableVersion,
                                    appData.packageName,
                                    appData.lastSyncTime,
                                    "D",
                                    appData.webLoading
                                )
                                countResponse(mRootView)
                            }
                        }
                    } else {
                        // A row is stale once its sync time plus the cache duration has passed.
                        // For example, with sync at 1,000,000 and a 60,000 cache, a check at
                        // 1,050,000 uses the stored row, while one at 1,060,000 asks the server
                        // again.
                        if (lastSyncTime > 0 && (lastSyncTime + cacheDurationMillis) <= Calendar.getInstance().timeInMillis) {
                            Log.e(
                                "VersionService",
                                "requestToServer3 12 ${oPackageName} $appData $lastSyncTime "
                            )
                            sendInstalledVersion(context, oPackageName)
                        } else {
                            withContext(Dispatchers.Main) {
                                appVersionListener?.onVersionChanged(
                                    appData.availableVersion,
                                    appData.packageName,
                                    appData.lastSyncTime,
                                    "D",
                                    appData.webLoading
                                )
                                countResponse(mRootView)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A new pool replaces the previous one. If the database manager is unset, the pool becomes
     * null and nothing starts; a null root view leaves the current pool untouched.
     */
    private fun startThreadPool(appList: List<String>, mRootView: FrameLayout?) {
        if (mRootView != null) {
            webViewThreadPool = databaseManager?.let {
                WebViewThreadPool(
                    appList, this, it,
                    cacheDurationMillis
                )
            }
            webViewThreadPool?.startAddingViews(mRootView)
        }
    }

    /**
     * Deletes every stored row on the IO dispatcher; it does not reset pendingApps or the response
     * counter.
     */
    fun clearAllApps() {
        CoroutineScope(Dispatchers.IO).launch {
            databaseManager?.versionDao?.clearAll()
        }
    }

    /**
     * Works like the varies-with-device branch of onVersionLoaded. The difference is that the
     * stored and reported time comes from appDetails.date when it is present, and from now when it
     * is not.
     */
    fun onUpdateFoundNew(packageName: String?, appDetails: AppDetails?, text: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            if (packageName != null) {
                val oldAppData = databaseManager?.findAppData(packageName)
                databaseManager?.versionDao?.markVariesWithDevice(packageName)
                val oldVersion = oldAppData?.availableVersion
                if (oldVersion != null && !oldVersion.contains(
                        "Varies with device"
                    )
                ) {
                    updateAppData(packageName, oldVersion, "G")
                    return@launch
                }
                var timeStamp = System.currentTimeMillis()
                if (appDetails?.date != null){
                    timeStamp =  appDetails.date.toLong()
                }

                databaseManager?.versionDao?.updateAvailableVersion(
                    "Varies with device",
                    packageName,
                    timeStamp,
                    false
                )
                withContext(Dispatchers.Main) {
                    appVersionListener?.onVersionChanged(
                        text,
                        packageName,
                        timeStamp,
                        "G",
                        false
                    )
                }
            }
        }
    }

}

/*
 * Checks the store version of each package in appsList one at a time and passes the results to
 * versionListener. startAddingViews reads two class tags from the default shared preferences and
 * checks the first package. checkViewValidations looks up the stored record on the IO dispatcher,
 * then either settles the package from that record or calls loadWebView to open the package's Play
 * Store page in a hidden web view inside the container. onWebViewUpdate removes that view, queues
 * the next package and passes the version on. Packages given to addToPriorityList are served
 * before the rest of appsList, and each queue step runs in a coroutine on the Main dispatcher.
 */
package com.drametix.versionupdate.utils

import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import com.drametix.versionupdate.customviews.CustomWebView
import com.drametix.versionupdate.listener.GetVersionListener
import com.drametix.versionupdate.listener.WebViewUpdateListener
import com.drametix.versionupdate.preference.VersionPreference
import com.drametix.versionupdate.repository.DBManager
import com.drametix.versionupdate.repository.WebViewManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiLevelHelper

/**
 * cacheDuration is added to a record's lastSyncTime and compared with the current Calendar time in
 * milliseconds, so it is a freshness window in milliseconds.
 */
class WebViewThreadPool(
    val appsList: List<String>,
    val versionListener: GetVersionListener,
    val dbManager: DBManager,
    val cacheDuration: Long
) : WebViewUpdateListener {
    /**
     * Set by startAddingViews, which must run first: loadWebView returns early without it, and
     * both listener calls dereference it with !!.
     */
    private var container: FrameLayout? = null
    /**
     * Index of the next appsList entry to take; it only grows, so each entry is taken at most
     * once, and startAddingViews moves it to 1 after taking entry 0.
     */
    private var appIndex = 0
    /**
     * Count of entries queued by loadWebView and not yet finished through onWebViewUpdate;
     * addWebViewInQueue takes a new package only while it is 0, so one page loads at a time.
     */
    private var loadingCount = 0
    private var versionPreference: VersionPreference? = null

    /**
     * Read in startAddingViews and copied into WebViewManager before each load; if either is null,
     * loadWebView builds no web view.
     */
    private var versionTag: String? = null
    private var aboutClickTag: String? = null

    /**
     * Views added by loadWebView, which may be null entries; addPriorityListInQueue waits for this
     * list to empty instead of checking loadingCount.
     */
    private val webViews = arrayListOf<CustomWebView?>()
    /**
     * Packages from addToPriorityList in request order, without duplicates; they are served first
     * and are passed over when the sequential walk reaches them.
     */
    private val priorityList = arrayListOf<String>()

    companion object

    /**
     * The entry is counted in loadingCount even when no view is built, so the sequential queue
     * holds until onWebViewUpdate either way.
     */
    private fun loadWebView(packageName: String) {
        Log.e("VersionService", "callWebViewManager applist size " + appIndex + " " + packageName)
        val containerLocal = container ?: return
        val context = containerLocal.context
        if (context == null) {
            return
        }
        var webView: CustomWebView? = null
        val textClassName = versionTag
        val clickClassName = aboutClickTag
        // Only build a web view when both class tags are known; otherwise a null entry is queued
        if (textClassName != null && clickClassName != null) {
            Log.e("VersionService WebView0 11 ", packageName)
            WebViewManager.textClassName = textClassName
            WebViewManager.clickClassName = clickClassName
            webView = CustomWebView(context)
            webView.clearHistory()
            webView.clearFormData()
            webView.clearCache(true)
            webView.clearCache(true)
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.allowFileAccess = true
            // The cleared history, form data and cache plus LOAD_NO_CACHE make each visit fetch
            // the page fresh.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            if (Build.VERSION.SDK_INT >= 26) {
                ApiLevelHelper.configureWebView(webView)
            }
            // The view is added to the container but kept invisible.
            webView.visibility = View.INVISIBLE

            webView.webViewClient = WebViewManager.WebClient(this)
            // The package name becomes the id query parameter, for example id=com.example.app.
            webView.loadUrl("https://play.google.com/store/apps/details?id=" + packageName)
        }

        webViews.add(webView)
        container?.addView(webView)
        loadingCount++
    }

    /**
     * Example with cacheDuration 500: lastSyncTime 1000 and a current time of 1400 give 1500 >
     * 1400, so the package is skipped as fresh; at 1600 the page is loaded. A missing record
     * always loads. Each skip branch advances the queue itself because no web view callback will
     * follow.
     */
    private suspend fun checkViewValidations(packageName: String){
        val appData = withContext(Dispatchers.IO) { dbManager.findAppData(packageName) }
        if (appData != null) {
            when {
                // A null or nonzero variesDeviceCount is reported at once as "Varies with device"
                // without loading the page.
                appData.variesDeviceCount == null || appData.variesDeviceCount != 0 -> {
                   withContext(Dispatchers.Main){
                       val context = container?.context
                       val displayName = appData.packageName
                       versionListener.onVersionLoaded(
                           "Varies with device", displayName,container!!
                       )
                       if (priorityList.size > 0) {
                           addPriorityListInQueue()
                       } else {
                           addWebViewInQueue()
                       }
                   }
                }
                // A known available version that differs from the current one is skipped without
                // any report to the listener.
                appData.availableVersion != null && appData.availableVersion != appData.currentVersion -> {
                    if (priorityList.size > 0) {
                        addPriorityListInQueue()
                    } else {
                        addWebViewInQueue()
                    }
                }
                appData.lastSyncTime > 0 && (appData.lastSyncTime + cacheDuration) >  Calendar.getInstance().timeInMillis ->{
                    if (priorityList.size > 0) {
                        addPriorityListInQueue()
                    } else {
                        addWebViewInQueue()
                    }
                }
                else -> {
                    withContext(Dispatchers.Main){
                        loadWebView(packageName)
                    }
                }
            }
        }else{
            withContext(Dispatchers.Main){
                loadWebView(packageName)
            }
        }
    }

    override fun onWebViewUpdate(versionText: String?, packageName: String?, wView: CustomWebView?) {
        var versionTxt = versionText

        Log.e("VersionService", "onUpdateFound " + appIndex)
        // Double quotes are stripped, so a value that arrives wrapped in quotes is passed on
        // without them.
        versionTxt = versionTxt?.replace("\"", "")
        // The loading slot is freed before the next package is queued so addWebViewInQueue sees
        // loadingCount at 0; the listener is told only after that next check has been launched.
        loadingCount --
        container?.removeView(wView)
        webViews.remove(wView)
        wView?.destroy()

        if (priorityList.size > 0) {
            addPriorityListInQueue()
        } else {
            addWebViewInQueue()
        }

        val context = container?.context
        versionListener.onVersionLoaded(versionTxt, packageName,container!!)
    }

    /**
     * A repeated package is not added twice, but each call still tries to start the head of the
     * list.
     */
    fun addToPriorityList(packageName: String) {
        if (!priorityList.contains(packageName)) {
            priorityList.add(packageName)
        }
        if (priorityList.size > 0) {
            addPriorityListInQueue()
        }
    }

    private fun addPriorityListInQueue() {
        CoroutineScope(Dispatchers.Main).launch {
            // Priority packages wait until no web view is in the list; the head is removed
            // before its check runs.
            if (webViews.size < 1) {
                if (priorityList.size > 0) {
                    val packageName = priorityList[0]
                    priorityList.remove(packageName)

                    checkViewValidations(packageName)
                }
            }
        }
    }

    private fun addWebViewInQueue() {
        Log.e("VersionService", "addWebViewInQueue  " + appIndex + " " + appsList.size + " " + priorityList.size )
        CoroutineScope(Dispatchers.Main).launch {
            // Nothing is taken once appIndex reaches the end or while a page is loading; the walk
            // resumes on the next onWebViewUpdate or skip branch.
            if (appIndex < appsList.size) {
                if (loadingCount < 1) {
                    val packageName = appsList[appIndex]
                    appIndex++
                    if (!priorityList.contains(packageName)) {
                        checkViewValidations(packageName)
                    } else {
                        addWebViewInQueue()
                    }
                }
            }
        }
    }

    /**
     * Stored values under VERSION_TAG and ABOUT_CLICK_TAG override the built-in defaults read
     * below.
     */
    fun startAddingViews(container: FrameLayout) {
        this.container = container
        val context = container.context
        val preference = VersionPreference()
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        preference.sharedPreferences = defaultSharedPreferences
        defaultSharedPreferences.edit()
        versionPreference = preference
        aboutClickTag = defaultSharedPreferences.getString("ABOUT_CLICK_TAG", "VfPpkd-Bz112c-LgbsSe yHy1rc eT1oJ QDwDD mN1ivc VxpoF")
        versionTag = versionPreference?.sharedPreferences?.getString("VERSION_TAG", "reAt0")
        CoroutineScope(Dispatchers.Main).launch {
            Log.e("VersionService", "startAddingViews applist size " + appsList.size + " " + loadingCount + " " +  System.currentTimeMillis())
            // Only the first package is checked here, and only while nothing is loading; the rest
            // of the list is left to addWebViewInQueue.
            if (appsList.isNotEmpty() && loadingCount < 1) {
                Log.d("VersionService", "WebView0 0 counter "+ loadingCount)
                val packageName = appsList[0]
                appIndex++
                checkViewValidations(packageName)
            }
        }
    }


}

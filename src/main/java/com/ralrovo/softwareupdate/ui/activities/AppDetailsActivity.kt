/*
 * Shows the details of one installed package, named by the PackageName extra, with buttons to
 * launch it, uninstall it, list its permissions and open its store page. onCreate fills the header
 * from the package manager, calls refreshVersionInfo to compare the installed version name with
 * the one AppPackageManager reports, and starts PermissionTask, whose results land in
 * permissionItems, the list the permission sheet's adapter shares. Uninstall and update leave
 * through startActivityForResult with request codes 75 and 76, and onActivityResult turns their
 * return into a result Intent flagged isUninstalled or isFromUpdate. Before opening the store, the
 * update button registers UpdateReceiver, which on an install or replace records the package,
 * sends a local refresh broadcast and opens SuggestedAppsActivity through resultLauncher;
 * onDestroy unregisters it.
 */
package com.ralrovo.softwareupdate.ui.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageItemInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.databinding.ActivityAppDeatilsBinding
import com.ralrovo.softwareupdate.ui.adapter.PermissionAdapter
import com.ralrovo.softwareupdate.utils.Preference
import com.ralrovo.softwareupdate.utils.UpdateUtils
import com.drametix.versionupdate.AppPackageManager
import com.drametix.versionupdate.listener.AppVersionListener
import engine.app.adshandler.AHandler
import engine.app.analytics.logEvent
import engine.app.openads.AppOpenAdsHandler
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils
import java.lang.ref.WeakReference
import unnamed.CallbackDispatcher
import java.util.concurrent.TimeUnit

/**
 * The activity is its own View.OnClickListener, so the four buttons share one onClick that
 * dispatches on the view id.
 */
@Suppress("NAME_SHADOWING")
class AppDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null until onCreate inflates it, which is why every view access, including the late version
     * callback, goes through safe calls.
     */
    var binding: ActivityAppDeatilsBinding? = null
    /**
     * Holds the one receiver this screen has registered, so a second Update tap can unregister the
     * first and onDestroy can release it.
     */
    var updateReceiver: UpdateReceiver? = null

    /**
     * The type extra, appended to each analytics event name so each launching screen is counted
     * apart, for example DETAILS_PAGE_LAUNCH_ followed by the type.
     */
    var pageType: String? = ""

    var mPackageName: String = ""
    /**
     * Installed version name set by refreshVersionInfo; the store callback compares against it to
     * pick the button label, and it is empty when the package cannot be found.
     */
    var currentVersion: String = ""
    /**
     * One list instance for the activity's lifetime: PermissionTask replaces its contents and
     * PermissionAdapter reads it, so it is only cleared and refilled, never reassigned.
     */
    val permissionItems: ArrayList<String> = ArrayList()
    /**
     * Created anew each time the permission sheet opens and null before that, in which case the
     * task's notify call does nothing.
     */
    var permissionAdapter: PermissionAdapter? = null

    companion object {

        /**
         * Starts the screen with request code 74; the extra keys PackageName and type must match
         * the ones onCreate reads.
         */
        fun start(activity: FragmentActivity, packageName: String, type: String) {
            val intent = Intent(activity, AppDetailsActivity::class.java)
            intent.putExtra("PackageName", packageName)
            intent.putExtra("type", type)
            activity.startActivityForResult(intent, 74)
        }
    }

    // Collects the requested permissions (or their groups before Android 10) of a package
    class PermissionTask : AsyncTask<Void, Void, Void>() {

        var packageName: String = ""
        /**
         * Cleared at the start of doInBackground; before Android 10 it keys the groups already
         * added, so each group enters the list once.
         */
        lateinit var permissionGroups: HashMap<String, PackageItemInfo>
        var packageManager: PackageManager? = null
        var packageInfo: PackageInfo? = null
        /**
         * Weak so a running task does not keep a destroyed activity alive; when the reference is
         * cleared, onPostExecute skips the list update.
         */
        lateinit var activityRef: WeakReference<AppDetailsActivity>
        // Filled off the main thread, and handed to the activity's list in onPostExecute
        private val collected = ArrayList<String>()

        override fun onPreExecute() {
            // Read on the main thread before the background step; if the activity is already gone
            // this stays null, getPackageInfo is skipped and nothing is collected.
            packageManager = activityRef.get()?.applicationContext?.packageManager
            super.onPreExecute()
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            permissionGroups.clear()
            collected.clear()
            try {
                // A missing package is caught and leaves packageInfo null, which skips the loop
                // below.
                packageInfo = packageManager?.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (packageInfo != null && packageInfo?.requestedPermissions != null) {
                for (permission in packageInfo?.requestedPermissions!!) {
                    try {
                        // An unknown permission name throws here and, like every lookup error in
                        // this loop, is caught below so only that entry is dropped.
                        val permissionInfo = packageManager!!.getPermissionInfo(permission, PackageManager.GET_META_DATA)
                        // From Android 10 the list holds individual permission names; on older
                        // versions it holds permission group names instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            collected.add(permissionInfo.name)
                        } else {
                            // A permission with no group fails the !! on its group and is skipped
                            // by the catch below.
                            val permissionGroupInfo = packageManager!!.getPermissionGroupInfo(permissionInfo.group!!, PackageManager.GET_META_DATA)
                            if (!permissionGroups.containsKey(permissionInfo.group)) {
                                // Groups whose label contains a dot are left out, so a label
                                // shaped like a dotted identifier never reaches the list, while a
                                // plain-word label is added once.
                                if (permissionGroupInfo.loadLabel(packageManager!!).toString().contains(".").not()) {
                                    permissionGroups[permissionInfo.group!!] = permissionGroupInfo
                                    collected.add(permissionInfo.group!!)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        /**
         * Runs on the main thread, where the ListView reads the list; the collected names replace
         * the old contents in one step and the adapter is told to redraw.
         */
        override fun onPostExecute(result: Void?) {
            activityRef.get()?.apply {
                permissionItems.clear()
                permissionItems.addAll(collected)
                permissionAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The uninstaller does not report whether it removed the package, so the package manager
        // is asked: only NameNotFoundException sets isUninstalled and closes the screen, while a
        // cancelled uninstall leaves it open.
        if (requestCode == 75) {
            val pkgName: String = mPackageName
            try {
                packageManager.getApplicationInfo(pkgName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                val intent = Intent()
                intent.putExtra("isUninstalled", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // Back from the store: the version is read again since an update may have run, and
        // isFromUpdate is returned whatever resultCode the store gave.
        if (requestCode == 76) {
            refreshVersionInfo()
            val intent = Intent()
            intent.putExtra("isFromUpdate", true)
            setResult(RESULT_OK, intent)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registered as a property so it exists before the activity starts, which
     * registerForActivityResult requires. RESULT_OK from the suggestions screen closes this one.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 1)
    )

    override fun onClick(clickedView: View?) {
        when (clickedView?.id) {

            R.id.buttonLaunch -> {
                logEvent(this, "DETAILS_PAGE_LAUNCH_$pageType")
                // Switched off before leaving for another app, so returning here does not bring up
                // an app-open ad; the update branch does the same.
                AppOpenAdsHandler.canShowAppOpenAd = false
                try {
                    // Null for a package with no launcher activity, in which case the tap does
                    // nothing.
                    val intent = packageManager.getLaunchIntentForPackage(mPackageName)
                    if (intent != null) {
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.buttonUninstall -> {
                logEvent(this, "DETAILS_PAGE_UNINSTALL_$pageType")
                val intent = Intent(Intent.ACTION_DELETE)
                // A package: URI with the target name asks the system uninstaller for this app;
                // its return arrives in onActivityResult under 75.
                intent.data = Uri.parse("package:$mPackageName")
                startActivityForResult(intent, 75)
            }

            R.id.buttonPermission -> {
                logEvent(this, "DETAILS_PAGE_PERMISSION_$pageType")
                // The Boolean only chooses which UI appears: true gives the prompt_limit_exceed
                // dialog, false the bottom sheet with the permission list.
                val showBadgeDialog: (isProMember: Boolean) -> Unit = { isProMember ->

                    if (isProMember) {

                        val listener = object : BaseActivity.DialogClicked {
                            override fun onPositiveClick(dialog: AlertDialog) {
                                dialog.dismiss()
                            }

                            override fun onNegativeClick(dialog: AlertDialog) {
                                dialog.dismiss()
                                // Closing the prompt through its cancel icon shows a full-screen
                                // ad, whereas the actionGetPro button only dismisses it.
                                AHandler.getInstance().showFullAds(this@AppDetailsActivity, "DETAILS_ACTI_")
                            }
                        }

                        logEvent(this, "DETAILS_PAGE_INAPP_PROMPT")

                        val builder = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
                        val view = this.layoutInflater.inflate(R.layout.prompt_limit_exceed, null)
                        builder.setView(view)
                        // Back press and, further down, outside touches cannot close the prompt,
                        // so its two views are the only ways out.
                        builder.setCancelable(false)

                        val dialog = builder.create()
                        view.findViewById<MaterialButton>(R.id.actionGetPro).setOnClickListener {
                            listener.onPositiveClick(dialog)
                        }
                        view.findViewById<AppCompatImageView>(R.id.cancel).setOnClickListener {
                            listener.onNegativeClick(dialog)
                        }
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                    } else {

                        var shownDialog: BottomSheetDialog? = null

                        val bottomSheetDialog =
                            BottomSheetDialog(this)
                        val view = this.layoutInflater.inflate(R.layout.custom_permission_prompt, null)
                        bottomSheetDialog.setContentView(view)

                        val nextBtn = view.findViewById<Button>(R.id.btn_next)
                        val llAds = view.findViewById<LinearLayout>(R.id.adsbanner)

                        nextBtn.setOnClickListener {
                            bottomSheetDialog.dismiss()
                        }

                        val listView = view.findViewById<ListView>(R.id.listView)
                        // The adapter shares permissionItems, which PermissionTask fills on the
                        // main thread when it ends, so a sheet opened earlier shows them then.
                        permissionAdapter = PermissionAdapter(this, permissionItems)
                        listView.adapter = permissionAdapter
                        // The sheet gets its own banner view, added each time it is built.
                        llAds.addView(this.getBannerHeader2("DETAILS_ACTI_"))
                        bottomSheetDialog.setOnShowListener {
                            shownDialog = (it as BottomSheetDialog)
                        }
                        bottomSheetDialog.show()
                    }
                }
                // A purchase always shows the permission sheet; otherwise Slave.ETC_3 equal to 1
                // shows the prompt, and any other or empty value shows the sheet.
                val isPromoOn = Slave.ETC_3
                if (Slave.hasPurchased(this)) {
                    showBadgeDialog(false)
                } else {
                    if (isPromoOn.isNotEmpty()) {
                        if (isPromoOn == "1") {
                            showBadgeDialog(true)
                        } else {
                            showBadgeDialog(false)
                        }
                    } else {
                        showBadgeDialog(false)
                    }
                }
            }

            R.id.buttonUpdate -> {
                logEvent(this, "DETAILS_PAGE_UPDATE_$pageType")
                AppOpenAdsHandler.canShowAppOpenAd = false
                // Matches install and replace broadcasts for any package; the package data scheme
                // is needed because these broadcasts carry a package: URI.
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_PACKAGE_ADDED)
                filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
                filter.addDataScheme("package")
                // Unregistering the previous receiver first keeps exactly one registered, so
                // repeated taps do not stack receivers.
                updateReceiver?.let {
                    unregisterReceiver(it)
                }
                updateReceiver = UpdateReceiver()
                registerReceiver(updateReceiver, filter)
                val pkgName: String = mPackageName
                try {
                    // Request 76 routes the return to onActivityResult; when no app handles the
                    // market: scheme the web page opens instead, with no request code, so that
                    // path gets no refresh on return.
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$pkgName")
                        ), 76
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$pkgName")
                        )
                    )
                }
            }
        }
    }

    /**
     * Inner so it can reach the activity's resultLauncher when a package change arrives.
     */
    inner class UpdateReceiver : BroadcastReceiver() {
        var preference: Preference? = null
        /**
         * Last package handled by this receiver instance; one update can deliver both an added and
         * a replaced broadcast, and this turns the second into a no-op. Each Update tap makes a
         * new receiver, so it starts empty.
         */
        var lastPackage: String = ""
        override fun onReceive(context: Context, intent: Intent?) {
            preference = Preference(context)

            if (intent != null) {
                val dataString = intent.dataString
                // The data string looks like package:com.example.app, so splitting on the colon
                // gives [package, com.example.app] and index 1 is the name.
                val packageName = dataString?.split(":")?.toTypedArray()

                if ((packageName?.size ?: 0) > 0) {
                    val senderPackageName: String = packageName?.get(1) ?: ""
                    if (intent.action != null) {
                        if (intent.action == "android.intent.action.PACKAGE_REPLACED" || intent.action == "android.intent.action.PACKAGE_ADDED") {
                            if (senderPackageName == lastPackage) return
                            lastPackage = senderPackageName
                            preference?.let {
                                val editor = it.editor
                                // commit writes the key synchronously, so the stored package is in
                                // place before the refresh broadcast below goes out.
                                editor.putString("KEY_LAST_UPDATE_PACKAGE", senderPackageName)
                                editor.commit()
                            }

                            context?.let {
                                // Sent through LocalBroadcastManager, so only receivers in this
                                // app listening for refreshFragmentData get it.
                                val intent = Intent("refreshFragmentData")
                                intent.putExtra("refreshFragmentData", true)
                                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                            }
                            context?.let {

                                // Opens the suggestions screen for the package the broadcast
                                // carried, which is not checked against mPackageName.
                                resultLauncher.launch(
                                    Intent(
                                        it,
                                        SuggestedAppsActivity::class.java
                                    ).apply {
                                        putExtra(
                                            "PackageName",
                                            senderPackageName
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppDeatilsBinding.inflate(layoutInflater, null, false)
        // The root of the inflated binding becomes the content view, so every view below is
        // reached through binding.
        setContentView(binding?.getRoot())

        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // Top banner
        binding?.adsbanner?.addView(getBannerHeader2("DETAILS_ACTI_"))

        // Rectangle banner with remove-ads button
        binding?.llAds?.adsRect?.addView(
            AHandler.getInstance().getBannerRectangle(this, "DETAILS_ACTI_")
        )

        // Slave.ETC_4 equal to 1 hides the remove-ads button; any other or empty value shows it.
        if (Slave.ETC_4.isNotEmpty() && Slave.ETC_4 == "1") {
            binding?.llAds?.removeAdsButton?.visibility = View.GONE
        } else {
            binding?.llAds?.removeAdsButton?.visibility = View.VISIBLE
        }

        binding?.llAds?.removeAdsButton?.setOnClickListener { AHandler.showInAppPurchase(this, "DETAILS_ACTI_") }

        pageType = intent.getStringExtra("type")
        logEvent(this, "AN_DetailsPage_$pageType")

        // Read before the listeners and lookups below, all of which use it.
        mPackageName = intent.getStringExtra("PackageName").toString()

        binding?.buttonLaunch?.setOnClickListener(this)
        binding?.buttonUninstall?.setOnClickListener(this)
        binding?.buttonPermission?.setOnClickListener(this)
        binding?.buttonUpdate?.setOnClickListener(this)

        // A package that cannot be found leaves the image empty instead of failing the screen.
        binding?.appImage?.setImageDrawable(
            try {
                applicationContext.packageManager.getApplicationIcon(applicationContext.packageManager.getApplicationInfo(mPackageName, PackageManager.GET_META_DATA))
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        )

        binding?.tvAppName?.text = UpdateUtils.getAppLabel(this, mPackageName)
        binding?.tvAppSize?.text = UpdateUtils.getAppSize(this, mPackageName)

        // Fills the version fields and starts the store lookup that sets the Update button label.
        refreshVersionInfo()

        // The task runs once per onCreate and fills permissionItems from scratch, because
        // onPostExecute clears it first.
        PermissionTask().apply {
            // The lateinit fields must be set before execute, since doInBackground clears
            // permissionGroups and onPostExecute reads activityRef.
            packageName = this@AppDetailsActivity.mPackageName
            permissionGroups = HashMap()
            activityRef = WeakReference(this@AppDetailsActivity)
        }.execute()

    }

    /**
     * Releases the receiver only if the Update button registered one, so it is not left registered
     * after the activity ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow just finishes, with no result set unless uninstall or update
            // set one earlier.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called from onCreate and again after the store returns, so both the local version and the
     * store comparison are redone.
     */
    fun refreshVersionInfo() {
        val packName: String = mPackageName
        // A null versionName and a missing package both end as an empty currentVersion.
        val versionInfo: String? = try {
            packageManager.getPackageInfo(packName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        currentVersion = versionInfo ?: ""
        binding?.tvCurrentVersion?.text = versionInfo
        binding?.tvInstallDate?.text = UpdateUtils.getAppInstallDate(this, mPackageName)

        // The store lookup needs a network and runs only after the privacy policy dialog has been
        // shown; offline, a toast appears and the available version is left as it was.
        if (Utils.isNetworkConnected(this)) {
            val preferences = Preference(this)
            if (preferences.isPrivacyPolicyDialogShown()) {
                AppPackageManager.requestVersion(this, mPackageName, object : AppVersionListener {
                    override fun onVersionChanged(
                        appActualVersion: String?,
                        appName: String?,
                        lastUpdatedTime: Long,
                        packageName: String?, appNameError: Boolean
                    ) {
                        if (appActualVersion != null) {
                            if (appActualVersion.isNotEmpty()) {
                                // The button reads check now when the store gives Varies with
                                // device or the installed version name, and update for any other
                                // string, so installed 2.1 against store 2.2 shows update.
                                if (appActualVersion == "Varies with device") {
                                    binding?.buttonUpdate?.text = resources.getString(R.string.check_now)
                                } else if (appActualVersion == currentVersion) {
                                    binding?.buttonUpdate?.text = resources.getString(R.string.check_now)
                                } else {
                                    binding?.buttonUpdate?.text = resources.getString(R.string.update)
                                }
                                binding?.tvAvailableVersion?.text = appActualVersion
                                // Zero means no time was reported, and the card stays hidden.
                                if (0L != lastUpdatedTime) {
                                    binding?.cvCheck?.visibility = View.VISIBLE
                                    // abs keeps the count non-negative if the time lies ahead of
                                    // the clock, and convert truncates, so 3 days and 20 hours
                                    // ago, 331,200,000 ms, shows 3 Days.
                                    val lastTime = System.currentTimeMillis() - lastUpdatedTime
                                    val daysAgo: Long = TimeUnit.DAYS.convert(
                                        (kotlin.math.abs(lastTime)).toLong(), TimeUnit.MILLISECONDS
                                    )
                                    binding?.tvLastCheck?.text = "$daysAgo Days"
                                }
                            }
                        }
                    }
                })
            }
        } else {
            Toast.makeText(this, resources.getString(R.string.internetConnetion), Toast.LENGTH_SHORT).show()
        }
    }
}

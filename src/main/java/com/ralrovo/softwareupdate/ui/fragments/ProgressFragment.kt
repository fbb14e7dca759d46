/*
 * Scans installed apps, asks AppPackageManager for each one's published version, and sorts the
 * apps into update groups while showing progress. onViewCreated starts LoadApplications, which
 * fills appDetails and packageNames on a background thread; its onPostExecute callback then starts
 * the version check. The updateState LiveData drives the progress bar until it reports false.
 * After that, getAppListFilter and handleServerVersion walk appDetails by currentIndex, fill
 * checkedPackages, updatePackages and versionValues, and finally save them to Preference.
 * navigateToDashboard leaves for updateCheckFragment, and its destination check makes repeated
 * calls move only once.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.navigation.findNavController

import com.ralrovo.softwareupdate.MainApplication
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentProgressBinding
import com.ralrovo.softwareupdate.model.AppDetail
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import com.ralrovo.softwareupdate.utils.Preference
import com.ralrovo.softwareupdate.utils.UpdateUtils
import com.drametix.versionupdate.AppPackageManager
import com.drametix.versionupdate.listener.AppVersionListener

import engine.app.analytics.b
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils

import unnamed.ProgressClickListener

import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

class ProgressFragment : BaseFragment(R.layout.fragment_progress) {
    lateinit var binding: FragmentProgressBinding
    private lateinit var context: Context
    lateinit var preference: Preference
    lateinit var packageManager: PackageManager
    /**
     * Filled by LoadApplications in the same order as packageNames, with one entry per app that
     * loaded without an exception; getAppListFilter walks it by currentIndex.
     */
    var appDetails: ArrayList<AppDetail> = ArrayList()
    var packageNames: ArrayList<String>? = ArrayList()
    /**
     * Packages whose server version equals the installed one or is "Varies with device".
     */
    var checkedPackages: ArrayList<String>? = ArrayList()
    /**
     * updatePackages and versionValues grow together, so index i of one pairs with index i of the
     * other.
     */
    var updatePackages: ArrayList<String>? = ArrayList()
    var versionValues: ArrayList<String>? = ArrayList()
    /**
     * Null until onAttach has stored a context.
     */
    val mContext: Context? get() = if (this::context.isInitialized) context else null

    override fun onAttach(mContext: Context) {
        // Keeps the first context; a later attach does not replace it.
        if (!this::context.isInitialized) {
            context = mContext
        }
        super.onAttach(mContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentProgressBinding.bind(view)
        b("PROGRESS_PAGE")
        packageManager = context.packageManager
        preference = Preference(context)

        // Fresh lists each time the view is created, so a recreated view starts from an empty
        // scan.
        appDetails = ArrayList()
        val installUnNoticedAppDetails: MutableList<AppDetail> = ArrayList()
        checkedPackages = ArrayList()
        updatePackages = ArrayList()
        versionValues = ArrayList()

        packageNames = ArrayList()

        val allAppsLoad: AllAppsLoad = object : AllAppsLoad {
            override fun onAllAppsLoaded() {
                // A null flag counts as not shown, so no version check starts.
                if (preference.isPrivacyPolicyDialogShown == true) {
                    if (Utils.f(context)) {
                        try {
                            if (this@ProgressFragment::context.isInitialized) {
                                if (context is MainActivity) {
                                    // Runs only when the stored context is MainActivity; any
                                    // exception is only logged.
                                    AppPackageManager.startVersionCheck(requireContext(), packageNames!!, Slave.ETC_1, Slave.ETC_2, MainActivity.webViewContainer)
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else Toast.makeText(
                        this@ProgressFragment.getContext(),
                        context.resources?.getString(R.string.internetConnetion).toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Starts the scan; the callback above runs on the main thread once packageNames is filled.
        LoadApplications(this, allAppsLoad).execute()
        var liveData = AppPackageManager.updateState
        // Bound to the view lifecycle, so updates stop with the view; false ends the scan, and any
        // other value, null included, is treated as progress.
        liveData.observe(viewLifecycleOwner) { isLoading ->
            Log.d("SoftwareUpdateFragment", "isLoadingLiveData: $isLoading")
            if(isLoading==false) {
                navigateToDashboard()
                checkedPackages?.clear()
                updatePackages?.clear()
                versionValues?.clear()
                currentIndex = 0
                getAppListFilter(AppPackageManager.foundVersions)
                // Detaching keeps later updateState values from restarting the walk.
                AppPackageManager.updateState.removeObservers(viewLifecycleOwner)
            }
            else{
                var total = AppPackageManager.syncedCount.toDouble()
                // Synced count over scanned count, for example 3 of 12 gives 0.25 * 100 = 25.
                var percentage = (total / packageNames?.size!!) * 100
                try {
                    var packageName = AppPackageManager.lastPackageName
                    if(packageName!=null) {
                        // Shows the package last checked; a failed lookup leaves the screen
                        // through navigateToDashboard.
                        packageManager.getApplicationIcon(packageName)?.let { binding.appIcon.setImageDrawable(it) }
                        binding.appName.text =
                            getContext()?.packageManager?.getApplicationLabel(getContext()?.packageManager?.getApplicationInfo(AppPackageManager.lastPackageName!!, PackageManager.GET_META_DATA)!!)
                    }

                }
                catch (e: Exception) {
                    e.printStackTrace()
                    navigateToDashboard()
                }
                binding.mProgressBar.max = 100
                binding.mProgressBar.progress = percentage.toInt()
                binding.progressTitle.text = AppPackageManager.syncedCount.toString() + "/" + packageNames?.size
            }
            // Also leaves once every scanned package is counted as synced; repeated calls stop at
            // the destination check.
            if(packageNames != null && AppPackageManager.syncedCount == packageNames!!.size) {
                navigateToDashboard()
            }
        }

        binding.adsRect.addView(loadBannerRectangle("PROGRESS_PAGE_"))

        // The cross and the remove-ads button share ProgressClickListener, told apart by the
        // number passed with the fragment.
        binding.ivCross.setOnClickListener(ProgressClickListener(this, 0))

        // The remove-ads button is shown only while isEtc4Enabled returns false.
        if (isEtc4Enabled()) {
            binding.btnRemoveAds.visibility = View.GONE
        } else {
            binding.btnRemoveAds.visibility = View.VISIBLE
        }

        binding.btnRemoveAds.setOnClickListener(ProgressClickListener(this, 1))
    }

    /**
     * Runs on a background thread and holds the fragment only weakly, so every access goes through
     * activityRef.get() and does nothing once the fragment is collected.
     */
    class LoadApplications(
        activity: ProgressFragment,
        callback: AllAppsLoad
    ) : AsyncTask<Void, Void, Void>() {
        private val activityRef: WeakReference<ProgressFragment> = WeakReference(activity)
        private val callback: AllAppsLoad?
        protected override fun doInBackground(vararg params: Void?): Void? {

            // Cleared first so a rerun does not append to an earlier scan.
            activityRef.get()?.packageNames?.clear()
            activityRef.get()?.appDetails?.clear()

            val pManager = activityRef.get()?.packageManager
            if (pManager != null) {
                val appInfoList = pManager.getInstalledApplications(0)
                // updated system apps and user-installed apps only
                for (ai in appInfoList) {
                    try {
                        if (ai.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0) {
                            // loadAppDetail runs before the add, so if it throws the package goes
                            // into neither list and appDetails stays aligned with packageNames.
                            loadAppDetail(ai.packageName)
                            activityRef.get()?.packageNames?.add(ai.packageName)
                        } else if (ai.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                            loadAppDetail(ai.packageName)
                            activityRef.get()?.packageNames?.add(ai.packageName)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // Called on the main thread; a null callback just ends the task.
            callback?.onAllAppsLoaded()
        }

        fun loadAppDetail(appPkg: String) {
            val appDetail = AppDetail()
            // The !! and getApplicationInfo throw when the fragment is gone or the package is
            // missing; the catch in doInBackground then skips the app.
            val icon = activityRef.get()?.packageManager?.getApplicationIcon(activityRef.get()?.packageManager?.getApplicationInfo(appPkg,
                PackageManager.GET_META_DATA)!!)
            appDetail.icon = icon
            val appName = activityRef.get()?.packageManager?.getApplicationLabel(activityRef.get()?.packageManager?.getApplicationInfo(appPkg,
                PackageManager.GET_META_DATA)!!)
            appDetail.appName = appName
            val df = SimpleDateFormat("dd/MM/yyyy")
            val applicationInfo = activityRef.get()?.packageManager?.getApplicationInfo(appPkg, 0)
            if (applicationInfo != null) {
                // Size is the length of the base APK file only; File.length gives 0 if the file
                // cannot be read.
                val apkLength = File(applicationInfo.publicSourceDir).length()
                appDetail.apkLength = apkLength
                appDetail.appSize = UpdateUtils.formatFileSize(apkLength)
                appDetail.pkgName = appPkg
            }
            val packageInfo = activityRef.get()?.packageManager?.getPackageInfo(appPkg, 0)
            if (packageInfo != null) {
                appDetail.actualDate = packageInfo.firstInstallTime
                // firstInstallTime in milliseconds is kept raw in actualDate and as dd/MM/yyyy
                // text in installDate.
                appDetail.installDate = df.format(Date(appDetail.actualDate))
                appDetail.currentVersion = packageInfo.versionName
            }
            // Added only after every lookup succeeded, so a failure above leaves no partial entry.
            activityRef.get()?.appDetails?.add(appDetail)
            appDetail.isLoading = true
        }

        init {
            this.callback = callback
        }
    }

    var currentIndex = 0
    /**
     * Walks appDetails one app per call. handleServerVersion advances currentIndex and calls back
     * here, so versions already in foundVersions are handled in one synchronous chain. Others wait
     * for the listener; a null version is handled as an empty one, so the walk still continues.
     */
    fun getAppListFilter(foundVersions: HashMap<String, String>) {
        // Before attach there is no context, so the walk does not start.
        if (!this::context.isInitialized) {
            return
        }
        if (currentIndex < appDetails.size) {
            val detail: AppDetail = appDetails.get(currentIndex)
            println("")
            // A version already found is handled at once; otherwise requestVersion is asked for
            // this one package and the listener resumes the walk.
            if (foundVersions.containsKey(detail.pkgName)) {
                val serverVersion: String? = foundVersions[detail.pkgName]
                handleServerVersion(serverVersion!!, detail, foundVersions)
            } else {
                AppPackageManager.requestVersion(requireContext(),detail.pkgName,object : AppVersionListener {
                  override  fun  onVersionChanged(serverVersion:String?,installVersion:String?,versionCode:Long, timestamp:String?, updatable:Boolean){
                        handleServerVersion(serverVersion ?: "", detail, foundVersions)
                  }
                })


            }
        } else {
            // Every entry is handled, so the three result lists are stored in Preference.
            Log.d(
                "SoftwareUpdateFragment",
                "getAppListFilter: done " + updatePackages?.size + " " + checkedPackages?.size
            )
            navigateToDashboard()
            preference.setUpdateApps(updatePackages)
            preference.setVariesApps(checkedPackages)
            preference.setUpdateVersions(versionValues)
        }
    }

    fun navigateToDashboard() {
        // Only a MainActivity host can navigate; with any other context this does nothing.
        if (context is MainActivity) {
            // Goes once: a later call finds the scan screen already left.
            if ((context as MainActivity).findNavController(R.id.nav_host_fragment).currentDestination?.id != R.id.progressFragment) return
            (context as MainActivity?)!!.findNavController(R.id.nav_host_fragment)
                .apply {
                    // After navigating, the Dashboard ad is shown.
                    navigate(R.id.updateCheckFragment)
                }
            (context as MainActivity?)!!.showAd("Dashboard", "softwareupdate")
        }
    }

    fun handleServerVersion(serverVersion: String,detail: AppDetail,foundVersions: HashMap<String, String>) {
        Log.d("SoftwareUpdateFragment","listFilterVariesApps: " + detail.currentVersion + " name " + detail.appName + " server value " + serverVersion)
        // An empty version, including a null one from the listener, marks the app UpdateError and
        // adds it to no list. For example, installed 1.2 with server 1.2 gives UpdateCheck; server
        // 1.3 gives UpdateAvailable, or UpdateAvailabeTop for a package in
        // MainApplication.PACKAGENAMES.
        if (serverVersion.length > 0) {
            if (serverVersion.equals(detail.currentVersion) || serverVersion.equals("Varies with device")) {
                detail.versionType = "UpdateCheck"
                checkedPackages?.add(detail.pkgName)
            } else {
                if (MainApplication.PACKAGENAMES.contains(detail.pkgName)) {
                    detail.versionType = "UpdateAvailabeTop"
                } else {
                    detail.versionType = "UpdateAvailable"
                }
                updatePackages?.add(detail.pkgName)
                versionValues?.add(serverVersion)
            }
        } else {
            detail.versionType = "UpdateError"
        }
        // Advancing before recursing moves the walk to the next app; each cached version adds one
        // stack frame to the chain.
        currentIndex++
        getAppListFilter(foundVersions)
    }

    interface AllAppsLoad {
        fun onAllAppsLoaded()
    }
}

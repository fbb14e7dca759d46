/*
 * Drives the update-center screen: when the view is created, it previews the icons of stored
 * downloaded apps, sets up the ad banner and purchase button, and wires three cards to click
 * listeners. A scan starts through startUpdateScan. The privacy prompt must already be recorded as
 * shown, or must report "Dashboard" to onPromptResult, before checkAppVersions hands downloaded
 * and system package names to AppPackageManager. getAppListFilter walks appDetails one entry at a
 * time and sorts packages into update-available and matching-version lists. It stores those lists
 * in Preference once the walk ends.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentUpdateCenterBinding
import com.ralrovo.softwareupdate.model.AppDetail
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import com.ralrovo.softwareupdate.utils.Preference
import com.ralrovo.softwareupdate.utils.UpdateUtils
import com.drametix.versionupdate.AppPackageManager

import engine.app.adshandler.AHandler
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils

import unnamed.UpdateCheckClickListener

/**
 * Implements ScanPromptListener so the privacy prompt shown by startUpdateScan reports back
 * through onPromptResult.
 */
@Suppress("DEPRECATION")
class UpdateCheckFragment : BaseFragment(R.layout.fragment_update_center),
    UpdateUtils.ScanPromptListener {
    var preference: Preference? = null
    private var appDetails: ArrayList<AppDetail>? = null
    private var packageNames: ArrayList<String>? = null
    /**
     * These hold the walk's results: packages whose server version matches or varies, packages
     * with a different version, and those packages' server versions. The server versions are kept
     * at the same positions as updateAvailablePackages.
     */
    private var updateCheckPackages: ArrayList<String>? = null
    private var updateAvailablePackages: ArrayList<String>? = null
    private var serverValues: ArrayList<String>? = null

    private var binding: FragmentUpdateCenterBinding? = null
    /**
     * Inside this class, this field shadows the Fragment's own context. It is set only on the
     * first attach and is never cleared.
     */
    private var context: Context? = null
    val mContext: Context? get() = context
    /**
     * Index of the next appDetails entry for getAppListFilter; it is only ever incremented.
     */
    private var filteredCount = 0

    /**
     * Keeps only the first context it receives; later attaches leave the stored one unchanged.
     */
    override fun onAttach(context: Context) {
        if (this.context == null) {
            this.context = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = FragmentUpdateCenterBinding.bind(view)

        context?.packageManager

        // Every view creation makes fresh empty lists, so results held from an earlier walk are
        // dropped.
        appDetails = java.util.ArrayList()
        java.util.ArrayList<AppDetail>()
        updateCheckPackages = java.util.ArrayList()
        updateAvailablePackages = java.util.ArrayList()
        serverValues = java.util.ArrayList()
        java.util.ArrayList<String>()
        // Built from the context stored in onAttach, which runs before onViewCreated.
        preference = Preference(context)
        packageNames = java.util.ArrayList()

        binding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }


        // Preview icons of up to four downloaded apps
        if (preference?.downloadedApps != null) {
            var size = 0;
             if (preference != null) {
                size = preference!!.downloadedApps.size
            }
            if (size > 0) {
                // Holds one entry per stored package name, with null where getApplicationIcon
                // finds no such package, so positions match downloadedApps.
                var downloadedIconList : java.util.ArrayList<Drawable?>? = null
                if (preference != null) {
                    val downloadedApps : java.util.ArrayList<*> = preference!!.downloadedApps
                    downloadedIconList = java.util.ArrayList()
                    for (i in downloadedApps.indices) {
                        var iconTemp: Drawable? = null
                        try {
                            iconTemp =
                                requireContext().packageManager.getApplicationIcon(downloadedApps[i] as String)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                        downloadedIconList.add(iconTemp)
                    }
                }
                var appCount = 0;
                if (preference != null) {
                    appCount = preference!!.downloadedApps.size
                }
                // Count of apps beyond the four preview slots; for example, 6 downloaded apps give
                // "+2 More"; 4 or fewer leave the text as the layout sets it.
                val more = appCount - 4

                if (more > 0) binding?.tvInstallData?.text = " +$more More"
                // The underline is applied whether or not the "+N More" text was set.
                binding?.tvInstallData?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }

                // The branches below fill the first min(size, 4) slots in order, and a null icon
                // leaves its slot as the layout defines it. For example, 3 apps fill slots 1 to 3
                // and leave slot 4 untouched.
                if (downloadedIconList != null) {
                    if (downloadedIconList.size > 0) {
                        if (downloadedIconList.size >= 4) {
                            if (downloadedIconList[0] != null) {
                                binding?.ivInstall1?.setImageBitmap(Utils.drawableToBitmap(downloadedIconList[0]))
                            }

                            if (downloadedIconList[1] != null) {
                                binding?.ivInstall2?.setImageBitmap(Utils.drawableToBitmap(downloadedIconList[1]))
                            }

                            if (downloadedIconList[2] != null) {
                                binding?.ivInstall3?.setImageBitmap(Utils.drawableToBitmap(downloadedIconList[2]))
                            }

                            if (downloadedIconList[3] != null) {
                                binding?.ivInstall4?.setImageBitmap(Utils.drawableToBitmap(downloadedIconList[3]))
                            }
                        } else {
                            when (downloadedIconList.size) {
                                3 -> {
                                    if (downloadedIconList[0] != null) {
                                        binding?.ivInstall1?.setImageBitmap(Utils.drawableToBitmap(downloadedIconList[0]))
                                    }

                                    if (downloadedIconList[1] != null) {
                                        binding?.ivInstall2?.setImageBitmap(Utils.drawableToBitmap(downloadedIconList[1]))
                                    }

                                    if (downloadedIconList[2] != null) {
                                        binding?.ivInstall3?.setImageBitmap(Utils.drawableToBitmap(downloadedIconList[2]))
                                    }
                                }
                                2 -> {
                                    if (downloadedIconList[0] != null) {
                                        binding?.ivInstall1?.setImageBitmap(Utils.drawableToBitmap(downloadedIconList[0]))
                                    }

                                    if (downloadedIconList[1] != null) {
                                        binding?.ivInstall2?.setImageBitmap(Utils.drawableToBitmap(downloadedIconList[1]))
                                    }
                                }
                                1 -> {
                                    if (downloadedIconList[0] != null) {
                                        binding?.ivInstall1?.setImageBitmap(Utils.drawableToBitmap(downloadedIconList[0]))
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        if (isEtc4Enabled()) {
            binding?.llAds?.adsButton?.visibility = View.GONE
        } else {
            binding?.llAds?.adsButton?.visibility = View.VISIBLE
        }

        binding?.llAds?.adsContainer?.addView(
            AHandler.getInstance().getBannerRectangle(context as MainActivity, "UPDATE_PAGE_")
        )

        binding?.llAds?.adsButton?.setOnClickListener {
            (requireActivity() as MainActivity).goToPurchaseDialog()
        }

        // Each card gets its own listener, told apart by the integer passed along with this
        // fragment.
        binding?.cvInstall?.setOnClickListener(UpdateCheckClickListener(this, 2))

        binding?.cvSystem?.setOnClickListener(UpdateCheckClickListener(this, 3))

        binding?.cvOs?.setOnClickListener(UpdateCheckClickListener(this, 4))
    }

    /**
     * Clearing the binding releases the view hierarchy, so later binding?. calls do nothing
     * instead of touching a destroyed view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * If the prompt has not been shown, it is shown and the check waits for onPromptResult. If it
     * has been shown, the check runs at once. With no preference, nothing happens.
     */
    fun startUpdateScan() {
        if (preference != null && !preference!!.isPrivacyPolicyDialogShown) {
            activity?.let { UpdateUtils.showPrivacyPolicyPrompt(it, preference, this) }
        } else if (preference != null && preference!!.isPrivacyPolicyDialogShown) {
            checkAppVersions()
        }
    }

    /**
     * Only the result "Dashboard" starts the check; any other string is ignored.
     */
    override fun onPromptResult(result: String) {
        if (result == "Dashboard") {
            checkAppVersions()
        }
    }

    /**
     * Runs only with a stored context; without a network, it shows a toast instead. Exceptions
     * from building the list or starting the check are printed, not rethrown.
     */
    private fun checkAppVersions() {
        if (context != null) {
            if (Utils.isNetworkAvailable(context!!)) {
                try {
                    // The check runs only when the stored context is MainActivity, whose frame
                    // hosts the check's hidden web views.
                    if (context is MainActivity) {
                        // Downloaded names come first, then system names; a package in both lists
                        // appears twice.
                        packageNames = ArrayList(preference!!.downloadedApps + preference!!.systemApps)
                        AppPackageManager.startVersionCheck(
                            requireContext(), packageNames!!, Slave.ETC_1, Slave.ETC_2,
                            MainActivity.webViewContainer
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // getContext() here is the Fragment's own, not the field stored in onAttach.
                Toast.makeText(getContext(), resources.getString(R.string.internetConnetion), Toast.LENGTH_SHORT).show()
            }
        }
    }

    internal class LoadApplications : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            throw NullPointerException()
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
        }
    }

    internal interface AllAppsLoad

    /**
     * Classifies one app, then moves on to appDetails[filteredCount], so a walk must begin with
     * appDetails[0] while filteredCount is 0. A version already in savedList is used at once
     * through direct recursion, and each such entry adds a stack frame. Other versions come from
     * AppPackageManager.requestVersion, whose callback resumes the walk. After the last entry, the
     * three lists are written to Preference.
     */
    private fun getAppListFilter(version: String, detail: AppDetail, savedList: HashMap<String, String>) {
        Log.d(
            "DashboardFragment",
            "listFilterVariesApps: " + detail.currentVersion + " name " + detail.appName + " server value " + version
        )

        // For example, current "1.2" against server "1.3" marks UpdateAvailable and records "1.3".
        // "1.2" against "1.2", or "Varies with device", marks UpdateCheck. The test is exact
        // string equality, so "1.2" and "1.2.0" differ.
        if (version == detail.currentVersion || version == "Varies with device") {
            detail.versionType = "UpdateCheck"
            updateCheckPackages?.add(detail.pkgName)
        } else {
            detail.versionType = "UpdateAvailable"
            updateAvailablePackages?.add(detail.pkgName)
            serverValues?.add(version)
        }

        // If context is null after the increment, the walk stops here and nothing is saved.
        filteredCount++
        if (context != null) {
            if (filteredCount < appDetails!!.size) {
                val itemDetails = appDetails!![filteredCount]
                if (savedList.containsKey(itemDetails.pkgName)) {
                    val versionSaved = savedList[itemDetails.pkgName]!!
                    getAppListFilter(versionSaved, itemDetails, savedList)
                } else {
                    // A null version in the callback does nothing, so the walk stops at this entry
                    // and the lists are never saved.
                    AppPackageManager.requestVersion(
                        requireContext(), itemDetails.pkgName
                    ) { version1, _, _, _, _ ->
                        if (version1 != null) {
                            getAppListFilter(version1, itemDetails, savedList)
                        }
                    }
                }
            } else {
                Log.d(
                    "DashboardFragment",
                    "getAppListFilter: done " + updateAvailablePackages?.size + " " + updateCheckPackages?.size
                )


                // Saving happens only here, at the end of a complete walk; a walk cut short leaves
                // Preference untouched.
                if (preference != null) {
                    preference!!.setUpdateApps(updateAvailablePackages)
                }

                if (preference != null) {
                    preference!!.setVariesApps(updateCheckPackages)
                }

                if (preference != null) {
                    preference!!.setUpdateVersions(serverValues)
                }
            }
        }
    }
}

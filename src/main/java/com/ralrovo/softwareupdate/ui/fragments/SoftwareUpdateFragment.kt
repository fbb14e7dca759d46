/*
 * Shows installed apps whose package names arrive in the fragment arguments. A background
 * AsyncTask loads each app's icon, label, APK size, install date and version, and the fragment
 * shows the results in a list adapter or a one-column grid adapter. When
 * AppPackageManager.updateState emits false, the apps are walked one at a time. Each app's
 * installed version is compared with a found or requested version, the app is marked pending or
 * updated, and both lists are saved in Preference. A bottom sheet picks the tab, the sort order
 * and the layout, and search text filters the active adapter. Loading, sorting and the walk all
 * share allApps, and adapters are rebuilt from it.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentSoftwareUpdateBinding
import com.ralrovo.softwareupdate.model.AppDetail
import com.ralrovo.softwareupdate.ui.activities.AppDetailsActivity
import com.ralrovo.softwareupdate.ui.adapter.SoftwareGridAdapter
import com.ralrovo.softwareupdate.ui.adapter.SoftwareListAdapter
import com.ralrovo.softwareupdate.utils.ChangeUI
import com.ralrovo.softwareupdate.utils.Preference
import com.ralrovo.softwareupdate.utils.UpdateUtils
import com.drametix.versionupdate.AppPackageManager

import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

import listener.RecyclerViewClickListener

/**
 * Acts as the click listener for the toolbar icons and the filter sheet, the item listener for
 * both adapters, and the pull-to-refresh listener.
 */
@Suppress("UNCHECKED_CAST")
class SoftwareUpdateFragment: BaseFragment(R.layout.fragment_software_update),
    View.OnClickListener, RecyclerViewClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onViewCreated and null before that; most members reach views through safe calls.
     */
    var binding: FragmentSoftwareUpdateBinding? = null
    /**
     * 0 shows the argument list, 1 shows Preference.getUpdateApps and 2 shows
     * Preference.getVariesApps; reloadList and the filter sheet both read it.
     */
    var selectedTab: Int = 0
    /**
     * Starts from the "type" argument and is overwritten by tab clicks; onItemClick passes it to
     * AppDetailsActivity, so it must be non-null there.
     */
    var type: String? = null
    /**
     * Only the adapter that matches gridOn is kept current; the other may hold an older list.
     */
    private var appsAdapterMain:SoftwareListAdapter? = null
    private var appsAdapterMain2:SoftwareGridAdapter? = null
    /**
     * Reassigned each time the filter sheet opens; resetTabs dereferences these with !!, so it
     * needs the sheet to have been opened.
     */
    private var allAppsTab: TextView? = null
    private var fixedTab: TextView? = null
    private var tentativeTab: TextView? = null
    /**
     * Set in onAttach and cleared in onDetach; getAppListFilter and hideSearch check it before
     * using it.
     */
    private var context: Context? = null
    private var gridOn: Boolean = false
    /**
     * false sorts by name A–Z through sortByAsc, and true sorts Z–A through sortByDesc;
     * LoadCheckedApplications reads it too.
     */
    private var ascending: Boolean = false
    private var preference: Preference? = null
    /**
     * Filled only by onPostExecute and reordered in place by the sort methods; the version walk
     * sets each item's versionType.
     */
    private var allApps: ArrayList<AppDetail>? = null
    /**
     * Package names from the "_data" argument; reloadList reuses them for tab 0.
     */
    private var initialList: ArrayList<String?>? = null
    var filterDialog: BottomSheetDialog? = null
    /**
     * Packages whose found version equals the installed one or is "Varies with device"; saved as
     * the source for tab 2.
     */
    private var pendingList: ArrayList<String?>? = null
    /**
     * Packages with a different found version; serverValues receives the matching version at the
     * same index, so both lists grow together.
     */
    private var updatedList: ArrayList<String?>? = null
    private var serverValues: ArrayList<String?>? = null
    var noDataText: AppCompatTextView? = null
    var recyclerView: RecyclerView? = null
    /**
     * Read from the context field during onViewCreated; the background task reaches it through its
     * weak reference.
     */
    private var packageManager: PackageManager? = null

    companion object {
        private const val TAG = "SoftwareUpdateFragment"
    }

    // the names the filter sheet's listeners use
    val mContext: Context? get() = context
    /**
     * Maps straight onto ascending, so true here means descending order.
     */
    var sortDescending: Boolean
        get() = ascending
        set(value) { ascending = value }
    /**
     * Mirrors gridOn.
     */
    var gridMode: Boolean
        get() = gridOn
        set(value) { gridOn = value }

    /**
     * The lists are created before loadApplications runs, because onPostExecute fills allApps
     * through a safe call and would add nothing to a null list.
     */
    override fun onViewCreated(p0: View, p1: Bundle?) {
        binding = FragmentSoftwareUpdateBinding.bind(p0)

        binding!!.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        packageManager = context?.packageManager
        noDataText = binding?.tvNoData
        recyclerView = binding?.mRecyclerView
        binding?.refresh?.setOnRefreshListener(this)
        allApps = ArrayList()

        preference = Preference(context)

        pendingList = ArrayList()
        updatedList = ArrayList()
        serverValues = ArrayList()


        binding?.ivRefresh?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The registered listener's onStateChanged is empty, so this registration has no visible
        // effect.
        ChangeUI.getInstance()!!.addListener(SoftwareUpdateFragmentStateListener())

        binding?.ivSearch?.setOnClickListener(this)
        binding?.ivMenu?.setOnClickListener(this)
        binding?.ivCross?.setOnClickListener(this)
        // Empty text reloads the current tab through reloadList instead of clearing a filter;
        // other text goes to the filter of whichever adapter gridOn selects.
        binding?.searchApp?.addTextChangedListener(object : TextWatcher {
            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable) {
                try {
                    if (binding?.searchApp!!.text.toString().isEmpty()) {
                        reloadList()
                    } else {
                        try {
                            if (!gridOn) {
                                val mySoftwareAdapterFilter3 =
                                    appsAdapterMain?.getFilter()
                                mySoftwareAdapterFilter3?.filter(s.toString())
                            } else {
                                val mySoftwareAdapterFilter3 =
                                    appsAdapterMain2?.getFilter()
                                mySoftwareAdapterFilter3?.filter(s.toString())
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        type = "All_Apps"

        initialList = ArrayList()
        val bundle: Bundle? = arguments

        // The cast is to a non-null ArrayList, so the arguments must hold a list under "_data".
        initialList = bundle?.getSerializable("_data") as ArrayList<String?>
        type = bundle?.getString("type")
        val title = bundle?.getString("name")
        binding?.toolbar?.title = title
        // Ads are shown only for these two type values; any other type shows none.
        if (type == "Downloaded_Apps") {
            showAd("Update_Cen", "installedapps")
        } else if (type == "System_Apps") {
            showAd("Update_Cen", "systemapps")
        }

        if (initialList != null) {
            loadApplications(initialList!!)
        }

        // On false, resets the walk state and starts getAppListFilter, then removes every observer
        // of this owner so the walk starts once per registration. onPostExecute registers again
        // for tab 0.
        AppPackageManager.updateState.observe(viewLifecycleOwner) { isFinished ->
            Log.d(TAG, "isLoadingLiveData: $isFinished")
            if (!isFinished) {
                pendingList?.clear()
                updatedList?.clear()
                serverValues?.clear()
                currentIndex = 0
                getAppListFilter(AppPackageManager.foundVersions)
                AppPackageManager.updateState.removeObservers(viewLifecycleOwner)
            }
        }

        // A local "refresh-list" broadcast reloads the current tab; onDestroy unregisters the
        // receiver.
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                refreshReceiver, IntentFilter("refresh-list")
            )
        }


        super.onViewCreated(p0, p1)
    }

    /**
     * The !! requires the filter sheet to have been opened, since the tab views come from it.
     */
    private fun setTabSelected(textView: TextView?) {
        textView!!.isSelected = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context

    }

    /**
     * A non-empty list starts a new loading task, and each finished task replaces allApps. An
     * empty list shows the no-data state with a count of 0 and hides the progress bar.
     */
    fun loadApplications(packageNames: ArrayList<String?>) {
        if (packageNames.size > 0) {
            LoadCheckedApplications(this, packageNames).execute()
        }else{
            binding?.tvCount?.text = "0"

            binding?.tvNoData?.visibility = View.VISIBLE
            binding?.mRecyclerView?.visibility = View.GONE
            binding?.progress?.visibility = View.GONE
        }
    }

    override fun onClick(p0: View) {
        when (p0.id) {
            // Swaps the tab bar and menu for the search row and forces the keyboard open.
            R.id.ivSearch -> {

                binding?.ll?.visibility = View.GONE
                binding?.ivMenu?.visibility = View.GONE
                binding?.rlSearch?.visibility = View.VISIBLE
                binding?.searchApp?.requestFocus()
                val imm =
                    getContext()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
            }

            // Tab clicks only record the choice; the list loads when Apply calls reloadList.
            R.id.tvAllApps -> {
                type = "All_Apps"
                selectedTab = 0
                resetTabs()
                setTabSelected(allAppsTab)
            }

            R.id.tvFixed -> {
                type = "Fix_Update"
                selectedTab = 1
                resetTabs()
                setTabSelected(fixedTab)
            }

            R.id.tvTentative -> {
                type = "Tentative_Update"
                selectedTab = 2
                resetTabs()
                setTabSelected(tentativeTab)
            }

            // Builds a new sheet on every click and seeds its selections from selectedTab, gridOn
            // and ascending, so the sheet keeps no state of its own.
            R.id.ivMenu -> {

                filterDialog = BottomSheetDialog(requireActivity())
                val inflater = requireActivity().layoutInflater
                val view = inflater.inflate(R.layout.custom_su_filter, null)
                filterDialog?.setContentView(view)
                // Expands the sheet fully when shown and makes the container background
                // transparent.
                filterDialog?.setOnShowListener { dialogInterface ->
                    val bottomSheetDialog = dialogInterface as BottomSheetDialog
                    val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.ralrovo.softwareupdate.R.id.design_bottom_sheet)
                    BottomSheetBehavior.from(bottomSheet!!).state =
                        BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.background.alpha = 0
                }
                val tvAsc = view.findViewById<TextView>(R.id.tvAsc)
                val tvDesc = view.findViewById<TextView>(R.id.tvDesc)

                allAppsTab = view.findViewById(R.id.tvAllApps)
                fixedTab = view.findViewById(R.id.tvFixed)
                tentativeTab = view.findViewById(R.id.tvTentative)

                if (selectedTab == 0) {
                    setTabSelected(allAppsTab)
                } else if (selectedTab == 1) {
                    setTabSelected(fixedTab)
                } else if (selectedTab == 2) {
                    setTabSelected(tentativeTab)
                }

                allAppsTab?.setOnClickListener(this)
                fixedTab?.setOnClickListener(this)
                tentativeTab?.setOnClickListener(this)

                val gridIcon = view.findViewById<LinearLayout>(R.id.llGrid)
                val llList = view.findViewById<LinearLayout>(R.id.llList)

                if (!gridOn) {
                    llList.isSelected = true
                    gridIcon.isSelected = false
                } else {
                    gridIcon.isSelected = true
                    llList.isSelected = false
                }

                if (!ascending) {
                    tvAsc.isSelected = true
                    tvDesc.isSelected = false
                } else {
                    tvDesc.isSelected = true
                    tvAsc.isSelected = false
                }

                // Sorting applies at once to the active adapter, without waiting for Apply.
                tvAsc.setOnClickListener {
                    tvAsc.isSelected = true
                    tvDesc.isSelected = false
                    ascending = false
                    if (!ascending) {
                        sortByAsc()
                    } else {
                        sortByDesc()
                    }
                    if (!gridOn) {
                        appsAdapterMain!!.updateItems(allApps!!)
                    } else {
                        appsAdapterMain2?.apply { appDetails = ArrayList(allApps!!); notifyDataSetChanged() }
                    }
                }

                tvDesc.setOnClickListener {
                    tvDesc.isSelected = true
                    tvAsc.isSelected = false
                    ascending = true
                    if (!ascending) {
                        sortByAsc()
                    } else {
                        sortByDesc()
                    }

                    if (!gridOn) {
                        appsAdapterMain!!.updateItems(allApps!!)
                    } else {
                        appsAdapterMain2?.apply { appDetails = ArrayList(allApps!!); notifyDataSetChanged() }
                    }
                }

                // Switches to the grid immediately, using an adapter built from copies of allApps.
                // On tab 0 it also reloads, which rebuilds the adapter again in onPostExecute.
                gridIcon.setOnClickListener {
                    gridOn = true
                    binding?.mRecyclerView?.layoutManager =
                        GridLayoutManager(requireContext(), 1)
                    appsAdapterMain2 = SoftwareGridAdapter().apply {
                        fragment = this@SoftwareUpdateFragment
                        clickListener = this@SoftwareUpdateFragment
                        appDetails = ArrayList(allApps)
                        originalList = ArrayList(allApps)
                        positionByPackage = linkedMapOf()
                    }
                    binding?.mRecyclerView?.adapter = appsAdapterMain2
                    llList.isSelected = false
                    gridIcon.isSelected = true
                    if (selectedTab == 0) {
                        reloadList()
                    }
                }

                // setListAdapter rebuilds the list adapter from allApps; tab 0 then reloads.
                llList.setOnClickListener {
                    gridOn = false
                    llList.isSelected = true
                    gridIcon.isSelected = false
                    setListAdapter()

                    if (selectedTab == 0) {
                        reloadList()
                    }
                }

                val reset = view.findViewById<AppCompatButton>(R.id.actionReset)
                val apply = view.findViewById<AppCompatButton>(R.id.actionApply)

                // sortWith is stable, so sorting by versionType after name leaves each group in
                // name order. "UpdateAvailable" comes before "UpdateCheck", and a null type
                // becomes "null", which sorts after both. This also switches to the grid but
                // leaves ascending and selectedTab unchanged.
                reset.setOnClickListener {
                    allApps?.sortWith(compareBy { it?.appName.toString() })
                    allApps?.sortWith(compareBy { it?.versionType.toString() })
                    appsAdapterMain?.updateItems(allApps!!)
                    gridOn = true
                    binding?.mRecyclerView?.layoutManager =
                        GridLayoutManager(requireContext(), 1)
                    appsAdapterMain2 = SoftwareGridAdapter().apply {
                        fragment = this@SoftwareUpdateFragment
                        clickListener = this@SoftwareUpdateFragment
                        appDetails = ArrayList(allApps)
                        originalList = ArrayList(allApps)
                        positionByPackage = linkedMapOf()
                    }
                    binding?.mRecyclerView?.adapter = appsAdapterMain2
                }

                // Rebuilds the list adapter when in list mode, then reloads the source for the
                // selected tab.
                apply.setOnClickListener {
                    if (!gridOn) {setListAdapter()}
                    reloadList()
                }

                filterDialog?.show()
            }

            R.id.ivCross -> {
                hideSearch()
            }

            else -> {

            }

        }
    }

    // Define receiver
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
                reloadList()
        }
    }

    /**
     * onDestroy runs before onDetach, so the context field is still set for unregistering.
     */
    override fun onDestroy() {
        super.onDestroy()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(refreshReceiver) }
    }
    /**
     * Shows the progress bar and hides the list until onPostExecute or the empty branch of
     * loadApplications resets them. The refresh spinner stops right away, before loading finishes.
     */
    fun reloadList(){
        binding?.tvCount?.text =""
        binding?.tvNoData?.visibility = View.GONE
        binding?.mRecyclerView?.visibility = View.GONE
        binding?.progress?.visibility = View.VISIBLE
            if (selectedTab == 0) {
                initialList?.let { loadApplications(it) }
            } else if (selectedTab == 1) {
                // Tabs 1 and 2 read the lists saved at the end of the last version walk.
                loadApplications(preference?.getUpdateApps()!!)
            } else if (selectedTab == 2) {
                loadApplications(preference?.getVariesApps()!!)
            }
        binding?.refresh?.isRefreshing = false
    }
    override fun onDetach() {
        super.onDetach()
        context = null
    }

    /**
     * Clearing the search text fires the watcher with empty text, and that calls reloadList, which
     * does the actual refresh.
     */
    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        hideSearch()
    }

    /**
     * Restores the tab bar and menu and closes the keyboard; the cleared text also triggers a
     * reload through the watcher.
     */
    fun hideSearch() {
        binding?.searchApp?.setText("")
        binding?.rlSearch?.visibility = View.GONE
        binding?.ll?.visibility = View.VISIBLE
        binding?.ivMenu?.visibility = View.VISIBLE
        if (context != null) {
            if (binding?.searchApp != null) {
                val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding?.searchApp!!.windowToken, 0)
            }
        }
    }

    /**
     * Like hideSearch, but it leaves the menu and the keyboard as they are.
     */
    fun clearSearch() {
        binding?.searchApp?.setText("")
        binding?.rlSearch?.visibility = View.GONE
        binding?.ll?.visibility = View.VISIBLE
    }

    /**
     * pos indexes the adapter's current items, which may be filtered by the search, not allApps.
     */
    override fun onItemClick(pos: Int, v: View?) {
        if (!gridOn) {
            AppDetailsActivity.start(requireActivity(), appsAdapterMain?.items?.get(pos)?.pkgName!!, type!!)
        } else {
            AppDetailsActivity.start(requireActivity(), appsAdapterMain2?.appDetails?.get(pos)?.pkgName!!, type!!)
        }
        if (type == "Downloaded_Apps") {
            showAd("InstallApp", "itemclick")
        } else if (type == "System_Apps") {
            showAd("systemapp", "itemclick")
        }
    }

   private fun setListAdapter(){
        binding?.mRecyclerView?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
         appsAdapterMain = SoftwareListAdapter(this,allApps!!,this)
        binding?.mRecyclerView?.adapter = appsAdapterMain
    }
    /**
     * Holds the fragment weakly so the task does not keep it alive, and copies the names so later
     * changes to the caller's list do not affect the loop.
     */
    class LoadCheckedApplications(fragment: SoftwareUpdateFragment, packageNames: ArrayList<String?>) :
        AsyncTask<Void?, Void?, Void?>() {
        private val fragmentRef: WeakReference<SoftwareUpdateFragment> = WeakReference(fragment)
        private val packageNames: ArrayList<String?>
        private val loadedApps = ArrayList<AppDetail>()

        init {
            this.packageNames = ArrayList(packageNames)
        }

        /**
         * Throws NameNotFoundException for a package that is not installed. doInBackground then
         * skips that package and goes on with the next one.
         */
        @Throws(PackageManager.NameNotFoundException::class)
        fun loadAppDetail(p: String) {
            // Retrieve app details on new thread
            val details = AppDetail()
            // If the fragment is gone, the package-manager calls are skipped and the AppDetail
            // keeps null fields, but it is still added.
            val packageManager: PackageManager? = fragmentRef.get()?.packageManager
            details.icon = packageManager?.getApplicationIcon(
                packageManager.getApplicationInfo(
                    p,
                    PackageManager.GET_META_DATA
                )
            )
            details.appName = packageManager?.getApplicationLabel(
                packageManager.getApplicationInfo(
                    p,
                    PackageManager.GET_META_DATA
                )
            )
            val formatter = SimpleDateFormat("dd/MM/yyyy")

            val applicationInfo = fragmentRef.get()?.packageManager?.getApplicationInfo(p, 0)
            applicationInfo?.let {
                // The base APK file length in bytes; formatFileSize turns it into the display
                // text.
                val fileLength = File(it.publicSourceDir).length()  // size in bytes
                details.apkLength = fileLength
                val readableSize = UpdateUtils.formatFileSize(fileLength)
                details.appSize = readableSize
                details.pkgName = p
            }

            var pinfo: PackageInfo? = null
            val fr = fragmentRef.get()

            if (fr != null) {
                pinfo = fr.packageManager?.getPackageInfo(p, 0)
            }
            if (pinfo != null) {
                // firstInstallTime is in epoch milliseconds; the formatter shows it as
                // day/month/year.
                details.actualDate = pinfo.firstInstallTime
                details.installDate = formatter.format(Date(details.actualDate))
                details.currentVersion = pinfo.versionName
            }
            // Reached only when no lookup threw, so packages that are not installed never enter
            // loadedApps.
            loadedApps.add(details)
            details.isLoading = (true)
        }

        /**
         * Each package is loaded separately, so one failure, such as a null name hitting !!, skips
         * only that package.
         */
        override fun doInBackground(vararg p0: Void?): Void? {
            val fragment = fragmentRef.get()
            if (fragment != null) {
                for (p in packageNames) {
                    try {
                        loadAppDetail(p!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun onPostExecute(aVoid: Void?) {
            val fragment = fragmentRef.get()
            if (fragment != null) {
                fragment.allApps?.clear()
                fragment.allApps?.addAll(loadedApps)
                // Sort applications alphabetical on name
                if (!fragment.ascending) {
                    fragment.sortByAsc()
                } else {
                    fragment.sortByDesc()
                }

                try {
                    fragmentRef.get()?.binding?.tvCount?.text =""+ fragmentRef.get()?.allApps?.size
                    fragmentRef.get()?.binding?.tvAll2?.text =
                        fragmentRef.get()?.resources?.getString(R.string.all_apps) + " " + fragmentRef.get()?.allApps?.size
                } catch (e: Exception) {
                    // the views may already be gone
                }
                // Views are touched only while the fragment is attached to an activity and added.
                if (fragmentRef.get()?.activity != null) {
                    if (fragmentRef.get()?.isAdded == true) {
                        if (fragmentRef.get()?.gridOn == false) {
                            val listFragment = fragmentRef.get()
                            if (listFragment != null && listFragment.context != null) {
                                listFragment.binding?.mRecyclerView?.layoutManager = LinearLayoutManager(
                                    listFragment.requireContext(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                                listFragment.appsAdapterMain = SoftwareListAdapter(listFragment, listFragment.allApps!!, listFragment)
                                listFragment.binding?.mRecyclerView?.adapter = listFragment.appsAdapterMain
                                listFragment.binding?.mRecyclerView?.visibility = View.VISIBLE
                                listFragment.binding?.progress?.visibility = View.GONE
                            }
                        } else {
                            val gridFragment = fragmentRef.get()
                            if (gridFragment != null && gridFragment.context != null) {
                                gridFragment.binding?.mRecyclerView?.layoutManager =
                                    GridLayoutManager(gridFragment.requireContext(), 1)
                                gridFragment.appsAdapterMain2 = SoftwareGridAdapter().apply {
                                    this.fragment = gridFragment
                                    clickListener = gridFragment
                                    appDetails = ArrayList(gridFragment.allApps!!)
                                    originalList = ArrayList(gridFragment.allApps!!)
                                    positionByPackage = linkedMapOf()
                                }
                                gridFragment.binding?.mRecyclerView?.adapter = gridFragment.appsAdapterMain2
                                gridFragment.binding?.mRecyclerView?.visibility = View.VISIBLE
                                gridFragment.binding?.progress?.visibility = View.GONE
                            }
                        }
                    }
                }

                // Registers the update-state observer again only for tab 0 while the view exists,
                // because viewLifecycleOwner needs a view.
                if (fragmentRef.get()?.selectedTab == 0 && fragmentRef.get()?.view != null) {

                    val firstFrag = fragmentRef.get()

                    firstFrag?.let { fragment ->
                        AppPackageManager.updateState.observe(fragment.viewLifecycleOwner) { isFinished ->
                            Log.d(TAG, "isLoadingLiveData: $isFinished")
                            if (!isFinished) {
                                fragment.pendingList?.clear()
                                fragment.updatedList?.clear()
                                fragment.serverValues?.clear()
                                fragment.currentIndex = 0
                                fragment.getAppListFilter(AppPackageManager.foundVersions)
                                AppPackageManager.updateState.removeObservers(fragment.viewLifecycleOwner)
                            }
                        }
                    }
                }
                super.onPostExecute(aVoid)
            }
        }

    }

    /**
     * Clears all three tab highlights so that only the next setTabSelected call leaves one
     * selected.
     */
    private fun resetTabs() {

        allAppsTab!!.isSelected = false
        fixedTab!!.isSelected = false
        tentativeTab!!.isSelected = false

    }

    /**
     * Position in walkApps of the next app to check.
     */
    private var currentIndex = 0

    /**
     * A snapshot taken when currentIndex is 0. Replacing it when a new walk starts makes older
     * callbacks fail the identity check and stop.
     */
    private var walkApps = ArrayList<AppDetail>()

    /**
     * Checks versions one app at a time. Each call handles the app at currentIndex in a copy of
     * allApps taken when the walk starts, and
     * applyVersionResult advances the index and calls back here. That happens directly when the
     * version is already in foundVersions, or else from the requestVersion callback. Once the
     * index passes the end, the list is sorted and redrawn and the three lists are saved. Example:
     * with 3 apps, calls handle indexes 0, 1 and 2, and the call with index 3 finishes. A null
     * versionName skips that app. A callback from an earlier walk is ignored.
     */
    fun getAppListFilter(foundVersions:HashMap<String, String>) {
        // The walk stops if the fragment is detached, and the later steps are never run.
        if (context == null) return

        if (currentIndex == 0) walkApps = ArrayList(allApps!!)
        val apps = walkApps
        if (currentIndex < apps.size) {
            val app = apps[currentIndex]
            println("")
            // A cached version recurses straight into applyVersionResult, so a run of cached apps
            // is handled within one call stack.
            if (foundVersions.containsKey(app.pkgName)) {
                val cachedVersion = foundVersions[app.pkgName]

                applyVersionResult(cachedVersion!!, app, foundVersions)

            } else {
                // Only the first callback argument, the version name, is used.
                AppPackageManager
                    .requestVersion(requireContext(), app.pkgName) {
                        versionName,

                        _,
                        _, _,  _ ->
                        if (apps === walkApps) {
                            if (versionName != null) {
                                applyVersionResult(versionName, app, foundVersions)
                            } else {
                                currentIndex++
                                getAppListFilter(foundVersions)
                            }
                        }
                    }
            }

        } else {
            // End of the walk: re-sort, refresh the active adapter, save the three lists for tabs
            // 1 and 2, and update the counts.
            val updatedCount = updatedList?.size
            val pendingCount = pendingList?.size
            Log.d(TAG, "getAppListFilter: done $updatedCount $pendingCount")
            if (!ascending) {
                sortByAsc()
            } else {
                sortByDesc()
            }
            if (!gridOn) {
                appsAdapterMain?.updateItems(allApps!!)
            } else {
                appsAdapterMain2?.apply {
                    appDetails = ArrayList(allApps!!)
                    notifyDataSetChanged()
                }
            }

            preference?.setUpdateApps(updatedList)
            preference?.setVariesApps(pendingList)
            preference?.setUpdateVersions(serverValues)

            // These counts include only apps that got a version; apps skipped for a null version
            // appear in neither list.
            binding?.tvUpdatedCount?.text = "" + updatedList?.size!!
            binding?.tvPendingCount?.text = "" + pendingList?.size!!

            binding?.tvPending2?.text = context!!.resources.getString(R.string.pending) + " " + pendingList?.size!!
            binding?.tvUpdated2?.text = context!!.resources.getString(R.string.updated) + " " + updatedList?.size!!
        }
    }

    /**
     * An exact string comparison. Installed "1.2.0" against found "1.2.0" gives UpdateCheck and
     * goes to pendingList. Found "1.3.0" gives UpdateAvailable, goes to updatedList, and "1.3.0"
     * is added to serverValues.
     */
    fun applyVersionResult(versionName: String, app: AppDetail, foundVersions:HashMap<String, String>) {
        Log.d(
            TAG,
            "listFilterVariesApps: " + app.currentVersion + " name " + app.appName + " server value " + versionName
        )

        if (versionName == app.currentVersion || versionName == "Varies with device") {
            app.versionType = "UpdateCheck"
            pendingList?.add(app.pkgName)
        } else {
            app.versionType = "UpdateAvailable"
            updatedList?.add(app.pkgName)
            serverValues?.add(versionName)
        }

        currentIndex++
        getAppListFilter(foundVersions)
    }

    /**
     * Two stable sorts: the result is grouped by versionType, with case-insensitive names A–Z
     * inside each group. For example, "beta" and "Alpha" with the same type end up as Alpha, then
     * beta.
     */
    private fun sortByAsc() {
        try {
            allApps?.sortWith(Comparator { item1, item2 ->
                item1?.appName.toString().compareTo(item2?.appName.toString(), ignoreCase = true)
            })
            allApps?.sortWith(Comparator { item1, item2 ->
                item1?.versionType.toString().compareTo(item2?.versionType.toString())
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the name order is reversed; the versionType groups stay in ascending order. Any
     * exception is printed and leaves allApps partly or fully unsorted.
     */
    private fun sortByDesc() {
        try {
            allApps?.sortWith(Comparator { item1, item2 ->
                item2?.appName.toString().compareTo(item1?.appName.toString(), ignoreCase = true)
            })
            allApps?.sortWith(Comparator { item1, item2 ->
                item1?.versionType.toString().compareTo(item2?.versionType.toString())
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}

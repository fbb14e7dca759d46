/*
 * Shows AppDetail entries as a grid of icon, name and an Update or Check button, and lets the user
 * narrow them by name. The first bind of each item calls AppPackageManager.requestVersion with
 * this adapter as the listener. onVersionChanged then writes the answer into the matching
 * AppDetail and refreshes that row. The Filter builds a subset of originalList, and publishResults
 * swaps it into appDetails, which every other method reads. originalList, positionByPackage,
 * appDetails and fragment must be set before the RecyclerView first counts or binds, and fragment
 * must be a SoftwareUpdateFragment.
 */
package com.ralrovo.softwareupdate.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.model.AppDetail
import com.ralrovo.softwareupdate.ui.fragments.SoftwareUpdateFragment
import com.drametix.versionupdate.AppPackageManager
import com.drametix.versionupdate.listener.AppVersionListener
import listener.RecyclerViewClickListener
import unnamed.SoftwareAdapterClickListener
import java.util.Locale

class SoftwareGridAdapter : RecyclerView.Adapter<SoftwareGridAdapter.CustomViewHolder>(),
    Filterable, AppVersionListener {

    /**
     * Unfiltered source for the Filter. The Filter reads it but never modifies it.
     */
    lateinit var originalList: ArrayList<AppDetail>
    /**
     * Replaced with a new list on each performFiltering call, and holds fresh copies of the
     * matching items.
     */
    lateinit var filteredList: ArrayList<AppDetail>
    /**
     * Maps a package name to the position where it was first bound. onVersionChanged uses it to
     * ignore answers for packages that were never requested.
     */
    lateinit var positionByPackage: LinkedHashMap<String, Int>
    /**
     * Rows currently displayed. Counting, binding and version updates all read this list, and
     * publishResults replaces it with a new ArrayList.
     */
    var appDetails: ArrayList<AppDetail>? = null
    lateinit var clickListener: RecyclerViewClickListener
    lateinit var fragment: Fragment

    override fun onVersionChanged(
        version: String?,
        pkg: String?,
        reqid: Long,
        response: String?,
        isForced: Boolean
    ) {
        // A version answer for a package that was never requested is ignored. A null pkg throws
        // here. The row is looked up by package in the current list, and a package that is not
        // in it, which can happen after a filter shrank the list, is skipped.
        if (positionByPackage.containsKey(pkg!!)) {
            val key = appDetails!!.indexOfFirst { it.pkgName == pkg }
            if (key >= 0) {
                // availableVersion and lastSyncTime are written even when version is null or
                // empty. In that case versionType keeps its previous value, but the row is still
                // refreshed.
                appDetails!![key].availableVersion = version
                appDetails!![key].lastSyncTime = reqid
                if (version.isNullOrEmpty().not()) {
                    if (version != "Varies with device") {
                        // This is a plain string inequality. With currentVersion "1.2", an answer
                        // of "1.3" gives UpdateAvailable and "1.2" gives UpdateCheck; the versions
                        // are not compared by order.
                        if (version != appDetails!![key].currentVersion) {
                            appDetails!![key].versionType = "UpdateAvailable"
                        } else {
                            appDetails!![key].versionType = "UpdateCheck"
                        }
                    } else {
                        appDetails!![key].versionType = "UpdateCheck"
                    }
                }
                notifyItemChanged(key)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread. Matching is a case-insensitive substring test on
             * appName, so "map" matches "Street Map".
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                filteredList = ArrayList()

                // An empty constraint returns originalList itself rather than a copy, and
                // publishResults then wraps it in a new ArrayList.
                if (constraint.isEmpty()) {
                    filterResults.count = originalList.size
                    filterResults.values = originalList
                } else {
                    val search = constraint.toString().lowercase(Locale.ROOT)
                    for (i in originalList.indices) {
                        if (originalList[i].appName.toString()
                                .lowercase(Locale.ROOT).contains(search)
                        ) {
                            // Matches are new AppDetail objects that carry only these six fields,
                            // so version state such as availableVersion and versionType is not
                            // copied from originalList.
                            val appDetail = AppDetail()
                            appDetail.appName = originalList[i].appName
                            appDetail.appSize = originalList[i].appSize
                            appDetail.apkLength = originalList[i].apkLength
                            appDetail.installDate = originalList[i].installDate
                            appDetail.pkgName = originalList[i].pkgName
                            appDetail.icon = originalList[i].icon
                            filteredList.add(appDetail)
                            // values and count are set only once a match is found. A search with
                            // no matches therefore leaves values null and count 0, which
                            // publishResults treats as having no data.
                            filterResults.count = filteredList.size
                            filterResults.values = filteredList
                        }
                    }
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
                // A list or a positive count means there are rows to show. The fragment's
                // empty-state text and RecyclerView are toggled to match, each only if it is
                // present.
                if (filterResults.values != null || filterResults.count > 0) {
                    appDetails = ArrayList(filterResults.values as ArrayList<AppDetail>)
                    notifyDataSetChanged()
                    if ((fragment as SoftwareUpdateFragment).noDataText != null)
                        (fragment as SoftwareUpdateFragment).noDataText!!.visibility = View.GONE
                    if ((fragment as SoftwareUpdateFragment).recyclerView != null)
                        (fragment as SoftwareUpdateFragment).recyclerView!!.visibility = View.VISIBLE
                } else {
                    if ((fragment as SoftwareUpdateFragment).noDataText != null)
                        (fragment as SoftwareUpdateFragment).noDataText!!.visibility = View.VISIBLE
                    if ((fragment as SoftwareUpdateFragment).recyclerView != null)
                        (fragment as SoftwareUpdateFragment).recyclerView!!.visibility = View.GONE
                    appDetails?.clear()
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_software_grid, null)
        val customViewHolder = CustomViewHolder(itemView)
        customViewHolder.container = itemView.findViewById(R.id.ll)
        customViewHolder.icon = itemView.findViewById(R.id.ivApp)
        customViewHolder.nameView = itemView.findViewById(R.id.tvAppName)
        customViewHolder.actionButton = itemView.findViewById(R.id.tvButton)
        return customViewHolder
    }

    override fun getItemCount(): Int {
        // Throws if appDetails is still null when the RecyclerView asks for the count.
        return appDetails!!.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val customViewHolder = holder
        val appDetail = if (appDetails != null) appDetails!![position] else null
        if (appDetail != null) {
            customViewHolder.icon.setImageDrawable(appDetail.icon)
            customViewHolder.nameView.text = appDetail.appName
            // Ask for the latest version of this package only once per item
            if (appDetail.isLoading) {
                appDetail.isLoading = false
                // Only the first bound position of a package is kept.
                if (positionByPackage.containsKey(appDetail.pkgName).not()) {
                    positionByPackage[appDetail.pkgName] = position
                }
                Log.e("SoftwareGridAdapter", "Update Version position " + appDetail.pkgName + " " + position)
                // requireContext throws if the fragment is detached. That failure and any from
                // requestVersion are only printed, and because isLoading is already false, the
                // item is not requested again.
                try {
                    AppPackageManager
                        .requestVersion(fragment.requireContext(), appDetail.pkgName, this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // While no version answer has set versionType, the button shows the check state.
            val isNeedToUpdate = appDetail.versionType == "UpdateAvailable"
            val tvButton = customViewHolder.actionButton
            if (isNeedToUpdate) {
                tvButton.text = fragment.context?.resources?.getString(R.string.update)
                tvButton.setTextColor(fragment.resources.getColor(R.color.white))
                tvButton.isSelected = true
            } else {
                tvButton.text = fragment.context?.resources?.getString(R.string.check)
                tvButton.isSelected = false
                tvButton.setTextColor(fragment.resources.getColor(R.color.colorGreen))
            }
            // The listener captures the position at bind time, which is the row's index in
            // appDetails as of this bind.
            customViewHolder.container.setOnClickListener(
                SoftwareAdapterClickListener(
                    this,
                    position,
                    0
                )
            )
        }
    }

    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var icon: ImageView
        lateinit var nameView: TextView
        lateinit var actionButton: TextView
        lateinit var container: LinearLayout
    }
}

/*
 * Backs a RecyclerView of installed-app rows and mixes in ad placeholder rows wherever
 * UpdateUtils.isMultipleOfEight holds for a position, unless Slave reports a purchase. The
 * constructor and updateItems copy the incoming list into items and insert placeholders. getFilter
 * searches originalItems by name and passes its results back through updateItems. Binding an app
 * row whose isLoading flag is set clears the flag, records the package's position and asks
 * AppPackageManager for its version, with the adapter as listener. onVersionChanged then sets that
 * row's version fields and versionType and rebinds it, so the button switches between update and
 * check styling.
 */
package com.ralrovo.softwareupdate.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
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
import com.ralrovo.softwareupdate.utils.UpdateUtils
import com.drametix.versionupdate.AppPackageManager
import com.drametix.versionupdate.listener.AppVersionListener

import engine.app.server.v2.Slave

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import listener.RecyclerViewClickListener

/**
 * fragment and clickListener both arrive as SoftwareUpdateFragment. The adapter later casts
 * fragment back to that type to reach noDataText, recyclerView and loadBannerRectangle.
 */
class SoftwareListAdapter(
    fragment: SoftwareUpdateFragment,
    list: ArrayList<AppDetail>,
    clickListener: SoftwareUpdateFragment
) : RecyclerView.Adapter<SoftwareListAdapter.CustomViewHolder>(), Filterable,
    AppVersionListener {
    private val fragment: Fragment = fragment
    /**
     * Receives onItemClick with the bound position for each app row.
     */
    val clickListener: RecyclerViewClickListener = clickListener
    /**
     * View type for app rows; getItemViewType returns 0 for ad rows.
     */
    private val appViewType = 1
    /**
     * Rows as shown, meaning app rows plus any placeholders; updateItems replaces this list.
     */
    var items: ArrayList<AppDetail> = ArrayList(list)
    /**
     * Copy of the constructor list without placeholders; filtering searches only this list.
     */
    private val originalItems: ArrayList<AppDetail> = ArrayList(list)
    /**
     * Maps a package name to the first position bound for it. onVersionChanged acts only on
     * packages present here.
     */
    private val positionByPackage: MutableMap<String, Int> = mutableMapOf()

    init {
        // placeholder rows that are later filled with ad banners
        if (fragment.requireContext() != null && !Slave.hasPurchased(fragment.requireContext())) {
            insertAdPlaceholders()
        }
    }

    /**
     * Each position is checked after earlier inserts, so the placeholder indexes line up with the
     * positions getItemViewType tests when it returns view type 0.
     */
    private fun insertAdPlaceholders() {
        // The range follows the growing list. Each insertion shifts later rows by one, so
        // the check runs against positions in the growing list.
        var i = 0
        while (i < items.size) {
            if (UpdateUtils.isMultipleOfEight(i)) {
                // The app that was at i moves to i + 1, and the next pass checks that position.
                items.add(i, createDemoDetail())
            }
            i++
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread. It fills a local list, which publishResults
             * later reads from the results on the UI thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                val filteredItems = ArrayList<AppDetail>()
                // An empty query returns all original rows. A non-empty
                // query searches originalItems, which never hold placeholders.
                if (constraint.isEmpty()) {
                    results.count = originalItems.size
                    // This hands back originalItems itself. updateItems copies it before inserting
                    // placeholders, so originalItems stays free of them.
                    results.values = originalItems
                } else {
                    val filterString = constraint.toString().lowercase(Locale.ROOT)
                    for (i in originalItems.indices) {
                        val dataNames = originalItems[i].appName.toString().lowercase(Locale.ROOT)
                        if (dataNames.contains(filterString)) {
                            // Each match is copied with only name, size, apkLength, installDate,
                            // pkgName and icon. Version fields, sync time and isLoading keep
                            // whatever AppDetail() sets.
                            val appDetail = AppDetail()
                            appDetail.appName = originalItems[i].appName
                            appDetail.appSize = originalItems[i].appSize
                            appDetail.apkLength = originalItems[i].apkLength
                            appDetail.installDate = originalItems[i].installDate
                            appDetail.pkgName = originalItems[i].pkgName
                            appDetail.icon = originalItems[i].icon
                            filteredItems.add(appDetail)
                            // These are set only once something matches. With no match, values
                            // stays null and count stays 0, which publishResults treats as no
                            // data.
                            results.count = filteredItems.size
                            results.values = filteredItems
                        }
                    }
                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // An empty query always sets values, so this branch runs only when a non-empty
                // query matched nothing.
                if (results.values == null && results.count <= 0) {
                    (fragment as SoftwareUpdateFragment).noDataText?.visibility = View.VISIBLE
                    (fragment as SoftwareUpdateFragment).recyclerView?.visibility = View.GONE
                    items.clear()
                    notifyDataSetChanged()
                } else {
                    items = results.values as ArrayList<AppDetail>
                    // This replaces items again with a copy of the results and re-inserts
                    // placeholders, so the assignment above is overwritten.
                    updateItems(results.values as ArrayList<AppDetail>)
                    (fragment as SoftwareUpdateFragment).noDataText?.visibility = View.GONE
                    (fragment as SoftwareUpdateFragment).recyclerView?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any exception, such as requireContext throwing once the fragment is detached, falls back to
     * an app row.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            when {
                (!Slave.hasPurchased(fragment.requireContext()) && UpdateUtils.isMultipleOfEight(
                    position
                ))
                -> {
                    0
                }
                else -> {
                    appViewType
                }
            }
        } catch (e: Exception) {
            appViewType
        }
    }

    /**
     * Filler content for a placeholder row. The row's position, not this content, is what makes
     * getItemViewType return 0.
     */
    fun createDemoDetail(): AppDetail {
        val demoAppDetail = AppDetail()
        demoAppDetail.appName = "demo"
        demoAppDetail.installDate = "demo"
        demoAppDetail.appSize = "demo"
        demoAppDetail.pkgName = "demo"
        demoAppDetail.icon = fragment.resources?.getDrawable(app.pnd.adshandler.R.drawable.app_icon)
        demoAppDetail.apkLength = 1
        demoAppDetail.currentVersion = "demo"
        demoAppDetail.lastSyncTime = System.currentTimeMillis()
        return demoAppDetail
    }

    /**
     * Returns without changes if requireContext gives null. Otherwise it copies list, so inserting
     * placeholders never alters the caller's list.
     */
    fun updateItems(list: ArrayList<AppDetail>) {
        fragment.requireContext() ?: return
        items = ArrayList(list)
        if (!Slave.hasPurchased(fragment.requireContext())) {
            insertAdPlaceholders()
        }
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Both view types share one layout, and the view type alone picks which branch fills it.
        val viewType: Int = holder.itemViewType
        val container: LinearLayout = holder.container
        if (viewType == appViewType) {
            val model: AppDetail? = items[position]
            model?.let { model ->
                val drawable: Drawable? = model.icon
                holder.icon?.setImageDrawable(drawable)
                val name = model.appName
                holder.nameText?.text = name
                val size = fragment.context?.resources?.getString(R.string.apkText) + " " + model.appSize
                holder.sizeText?.text = size
                // A zero lastSyncTime means no sync is recorded, so the check-date text is
                // skipped.
                if (model.lastSyncTime != 0L) {
                    holder.lastCheckText?.visibility = View.VISIBLE

                    // Example: a sync 36 hours ago gives a diff of 129,600,000 ms. DAYS.convert
                    // truncates that to 1, so the row shows pending since with " 1 Days".
                    val diff: Long = abs(System.currentTimeMillis() - (model.lastSyncTime))
                    val days: Long = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                    val s = model.lastSyncTime
                    val format = SimpleDateFormat("dd/MM/yyyy")
                    val i = format.format(Date(s))
                    System.out.println("Day Diff..$position  $days  ${model.lastSyncTime}  $s  $i  ${model.installDate}  ${model.currentVersion}  ${model.availableVersion}  ${model.pkgName}")
                    // Same-day syncs and rows where no update was found show the sync date instead
                    // of a day count.
                    if (days == 0L || model.versionType == "UpdateCheck") {
                        holder.lastDayText?.visibility = View.GONE
                        holder.lastCheckText?.text = fragment.context?.resources?.getString(R.string.last_check) + " " + SimpleDateFormat("dd/MM/yyyy").format(Date(s))
                    } else {
                        holder.lastDayText?.visibility = View.VISIBLE
                        holder.lastCheckText?.text = fragment.context?.resources?.getString(R.string.pending_since)
                        holder.lastDayText?.text = " $days Days"
                    }
                }

                // The flag is cleared before the request. Rebinding this row, including the
                // notifyItemChanged from onVersionChanged, therefore does not request again.
                if (model.isLoading) {
                    model.isLoading = false

                    // Only the first position bound for a package is kept. onVersionChanged
                    // looks up the package's current row.
                    if (!positionByPackage.containsKey(model.pkgName)) {
                        positionByPackage[model.pkgName!!] = position
                    }
                    Log.e("SoftwareListAdapter","Update Version position ${model.pkgName} $position")
                    try {
                        // Fetch version
                        AppPackageManager.requestVersion(fragment.requireContext(), model.pkgName, this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Rows without a version result get the check styling.
                val isUpdateAvailable = model.versionType == "UpdateAvailable"
                holder.buttonText?.apply {
                    if(isUpdateAvailable) {
                        text = fragment.context?.resources?.getString(R.string.update)
                        setTextColor(
                            fragment.resources.getColor(R.color.white)
                        )
                        isSelected = true
                    } else {
                        text = fragment.context?.resources?.getString(R.string.check)
                        isSelected = false
                        setTextColor(
                            fragment.resources.getColor(R.color.colorGreen)
                        )
                    }
                }

                // The click reports the position captured at bind time.
                container.setOnClickListener { clickListener.onItemClick(position, it) }
            }
        } else if (viewType == 0) {
            // ad row
            try {
                if (!Slave.hasPurchased(fragment.requireContext())) {
                    container.removeAllViews()
                    // Removes the layout's app views from the container and puts the fragment's
                    // banner in their place.
                    container.addView((fragment as SoftwareUpdateFragment).loadBannerRectangle("UPDATE_PAGE_"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * One layout serves both view types, and its views are looked up once per holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_software_list, parent, false
        )
        return CustomViewHolder(layoutView).apply {
            container = layoutView.findViewById(R.id.ll)
            icon = layoutView.findViewById(R.id.ivApp)
            nameText = layoutView.findViewById(R.id.tvAppName)
            sizeText = layoutView.findViewById(R.id.tvAppSize)
            buttonText = layoutView.findViewById(R.id.tvButton)
            lastCheckText = layoutView.findViewById(R.id.tvLastCheck)
            lastDayText = layoutView.findViewById(R.id.tvLastDay)
        }
    }

    /**
     * onCreateViewHolder sets every field before any bind reads it.
     */
    class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var container: LinearLayout
        lateinit var icon: ImageView
        lateinit var nameText: TextView
        lateinit var sizeText: TextView
        lateinit var buttonText: TextView
        lateinit var lastCheckText: TextView
        lateinit var lastDayText: TextView
    }

    /**
     * Example: availableVersion "2.0" with currentVersion "1.5" gives UpdateAvailable. "Varies
     * with device" or an equal version gives UpdateCheck. A null or empty availableVersion leaves
     * versionType unchanged but still stores the version and sync time.
     */
    override fun onVersionChanged(availableVersion: String?, pkgName: String?, syncTime: Long, packageVersion: String?, isLatest: Boolean) {
        if (positionByPackage.containsKey(pkgName!!)) {
            // The row is searched afresh because placeholder insertion or filtering can move it
            // away from the recorded position.
            val position = items.indexOfFirst { it.pkgName == pkgName }
            // The package may no longer be listed, for example after
            // filtering.
            if(position >= 0) {
                items[position].apply {
                    this.availableVersion = availableVersion
                    lastSyncTime = syncTime
                    if(availableVersion?.isNotEmpty() == true) {
                        if(availableVersion =="Varies with device"){
                            versionType = "UpdateCheck"
                        } else if(availableVersion != items[position].currentVersion) {
                            versionType = "UpdateAvailable"
                        } else {
                            versionType = "UpdateCheck"
                        }
                    }
                }
                notifyItemChanged(position)
            }
        }
    }
}

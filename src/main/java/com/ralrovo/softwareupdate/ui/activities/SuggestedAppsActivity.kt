/*
 * Shows details of one installed app named by the "PackageName" intent extra: its icon, label,
 * size and install date, then an optional grid of cross-promotion apps, two buttons and a
 * rectangle banner ad. Everything is built once in onCreate after the view binding is inflated,
 * and the only other callback closes the screen from the toolbar's up arrow. The grid is filled
 * from the list held in Slave.Cross_Promotional_Banner_List and drawn by RecommendedAdapter.
 */
package com.ralrovo.softwareupdate.ui.activities

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.databinding.ActivitySuggestedAppsBinding
import com.ralrovo.softwareupdate.ui.adapter.RecommendedAdapter
import com.ralrovo.softwareupdate.utils.UpdateUtils
import engine.app.adshandler.AHandler
import engine.app.server.v2.CrossPromotionalBannerResponse
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils
import unnamed.SuggestedAppsClickListener

class SuggestedAppsActivity : BaseActivity() {
    /**
     * Holds the target package, which onCreate overwrites before any lookup uses it.
     */
    private var packageName = ""
    private var binding: ActivitySuggestedAppsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestedAppsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setSupportActionBar(binding?.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // String.valueOf turns a missing extra into the text "null". That text then fails the
        // package lookup below instead of throwing here.
        packageName = java.lang.String.valueOf(intent.getStringExtra("PackageName"))
        var icon: Drawable? = null
        val manager = applicationContext.packageManager
        // If the package is not installed, NameNotFoundException is caught and icon stays null, so
        // the image view is cleared.
        try {
            val info = manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            icon = manager.getApplicationIcon(info)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        binding?.appImage?.setImageDrawable(icon)
        binding?.tvAppName?.text = UpdateUtils.getAppLabel(this, packageName)
        binding?.tvAppSize?.text = resources.getString(R.string.size) + ": " + UpdateUtils.getAppSize(this, packageName)
        binding?.tvInstallDate?.text = resources.getString(R.string.installed_on) + ": " + UpdateUtils.getAppInstallDate(this, packageName)
        // When promotions are not allowed, the card's visibility is left as the layout sets it.
        if (Utils.canShowPromotions(this)) {
            val cpList: MutableList<CrossPromotionalBannerResponse>? = Slave.Cross_Promotional_Banner_List
            if (cpList != null && cpList.size > 0) {
                binding?.cvRecommended?.visibility = View.VISIBLE
                // Four columns match RecommendedAdapter's cap of four items, so the grid shows at
                // most one row.
                binding?.recommendedRecycle?.layoutManager = GridLayoutManager(this, 4)
                val adapter = RecommendedAdapter()
                adapter.context = this
                adapter.apps = cpList
                binding?.recommendedRecycle?.adapter = adapter
            } else {
                binding?.cvRecommended?.visibility = View.GONE
            }
        }

        // Both buttons get the same listener type, told apart only by the integer 0 or 1.
        binding?.buttonUpdate?.setOnClickListener(
            SuggestedAppsClickListener(this, DEFAULT_VALUE)
        )
        binding?.btnRemoveAds?.setOnClickListener(
            SuggestedAppsClickListener(this, 1)
        )

        val adView =
            AHandler.getInstance().getBannerRectangle(this, "SUGGESTED_PAGE_")
        binding?.adsRect?.addView(adView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

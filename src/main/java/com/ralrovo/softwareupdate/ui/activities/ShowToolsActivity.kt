/*
 * Hosts one tool screen chosen by the caller. start puts a position and an ads flag into the
 * intent, and onCreate reads them back, opens the matching fragment with its title, logs analytics
 * and optionally shows an ad. openTab replaces the single container and remembers the fragment in
 * currentFragment. onActivityResult later uses that field to clear the software-update search
 * after request 74 reports an uninstall or an update. Back-stack changes go to BackStackListener,
 * registered in onCreate after the first fragment is opened.
 */
package com.ralrovo.softwareupdate.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.ActivityShowToolsBinding
import com.ralrovo.softwareupdate.ui.fragments.DeviceInformationFragment
import com.ralrovo.softwareupdate.ui.fragments.PhoneOsFragment
import com.ralrovo.softwareupdate.ui.fragments.SoftwareUpdateFragment
import com.ralrovo.softwareupdate.ui.fragments.StorageInfoFragment
import engine.app.analytics.logAnalyticsEvent
import unnamed.BackStackListener

class ShowToolsActivity : BaseActivity() {

    var binding: ActivityShowToolsBinding? = null
    /**
     * Holds -1 until onCreate reads the intent. A missing extra gives DEFAULT_POSITION (0), which
     * opens the device-info tab.
     */
    private var position: Int = -1
    /**
     * Set only by openTab. onActivityResult checks its type with is, so a null or different
     * fragment is skipped.
     */
    var currentFragment: Fragment? = null

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both extras lead to the same clearSearch call. It runs only for RESULT_OK with non-null
        // data, and any exception while handling it is printed and dropped.
        if (requestCode == 74) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        val isUninstalled = data.getBooleanExtra("isUninstalled", false)
                        if (isUninstalled) {
                            if (currentFragment is SoftwareUpdateFragment) {
                                (currentFragment as SoftwareUpdateFragment).clearSearch()
                            }
                        } else {
                            val isFromUpdate = data.getBooleanExtra("isFromUpdate", false)
                            if (isFromUpdate) {
                                if (currentFragment is SoftwareUpdateFragment) {
                                    (currentFragment as SoftwareUpdateFragment).clearSearch()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowToolsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar)
        val actionBar = supportActionBar;
        actionBar?.setDisplayHomeAsUpEnabled(true)
        position = intent.getIntExtra(KEY_POSITION, DEFAULT_POSITION)
        val showAds = intent.getBooleanExtra(KEY_SHOW_ADS, false)


        // Only positions 9, 2, 0 and 1 open a fragment; any other value leaves the container
        // empty. Positions 9 and 2 both show PhoneOsFragment and differ only in the title and ad
        // placement names.
        if (position == 9) {
            logAnalyticsEvent(this, "OS_INFO")
            openTab(
                PhoneOsFragment(),
                resources.getString(R.string.phone_os_details)
            )
            // The ad is shown only when the caller passed showAds as true; the empty branch does
            // nothing.
            if (showAds.not()) {
            } else {
                showAd("Update_Cen", "phoneupdate")
            }
        } else if (position == 2) {
            logAnalyticsEvent(this, "OS_INFO")
            openTab(
                PhoneOsFragment(),
                resources.getString(R.string.os_info)
            )
            if (showAds.not()) {
            } else {
                showAd("Dashboard", "osinfo")
            }
        } else if (position == 0) {
            openTab(
                DeviceInformationFragment(),
                resources.getString(R.string.device_info)
            )
            if (showAds.not()) {

            } else {
                showAd("Dashboard", "deviceinfo")
            }
        } else if (position == 1) {
            openTab(
                StorageInfoFragment(),
                resources.getString(R.string.storage_info)
            )
            // Only the storage tab adds a banner, and it does so whether or not showAds is set.
            binding?.adsbanner?.addView(getBannerHeader2("STORAGE_INFO_"))
            if (showAds.not()) {
            } else {
                showAd("Dashboard", "storageinfo")
            }
        }

        val fragmentManager = supportFragmentManager
        // openTab never calls addToBackStack, so the first fragment alone adds no entry to the
        // stack this listener watches.
        fragmentManager.addOnBackStackChangedListener(
            BackStackListener(this, 1)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            Log.d("ShowToolsActivity", "onOptionsItemSelected423 A14 : ");
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            val view = this.currentFocus
            // With no focused view, a new View is used instead. It is not attached to a window, so
            // its token is null and the keyboard is not hidden.
            imm.hideSoftInputFromWindow(
                (view ?: View(this))
                    .windowToken, 0
            )
            // super.onBackPressed pops a back-stack entry if there is one and otherwise finishes
            // the activity, unlike the direct finish in SettingActivity.
            super.onBackPressed()
            true

        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Replaces whatever sits in R.id.container, and the title also serves as the fragment's
     * FragmentManager tag. commit is asynchronous, so the fragment is attached after this method
     * returns, while currentFragment and the title change at once.
     */
    fun openTab(
        fragment: BaseFragment,
        fragmentTitle: String?
    ) {
        // The activity title, not the toolbar's own: the action bar puts the window title back on the
        // toolbar after onCreate.
        title = fragmentTitle
        currentFragment = fragment;
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.container, fragment, fragmentTitle
        )
        fragmentTransaction.commit()
    }


    companion object {

        private const val KEY_POSITION = "KEY_POSITION"
        private const val KEY_SHOW_ADS = "KEY_SHOW_ADS"
        private const val DEFAULT_POSITION = 0
        /**
         * Entry point for every tool screen: position picks the tab in onCreate (0, 1, 2 or 9),
         * and showAds decides whether showAd runs.
         */
        fun start(context: Context, position: Int, showAds: Boolean) {
            val intent = Intent(context, ShowToolsActivity::class.java)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_SHOW_ADS, showAds);
            context.startActivity(intent)
        }
    }

}

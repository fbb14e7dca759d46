/*
 * Routes clicks from many screens through one listener: the kind number picks the branch, and each
 * branch casts target to the type that kind expects. Most branches hand a screen-specific tag to
 * AHandler.setClick. The others close a screen, forward an adapter position, open a web page or
 * run the splash consent step. A target of the wrong type for its kind throws ClassCastException
 * at click time.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.calldorado.Calldorado
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.cdo.AftercallCustomView
import com.ralrovo.softwareupdate.ui.activities.AppDetailsActivity
import com.ralrovo.softwareupdate.ui.activities.SplashActivity
import com.ralrovo.softwareupdate.ui.adapter.AdapterDeviceInfo
import com.ralrovo.softwareupdate.ui.fragments.DevInfoFragment
import com.ralrovo.softwareupdate.ui.fragments.DeviceBatteryFragment
import com.ralrovo.softwareupdate.ui.fragments.DeviceInformationFragment
import com.ralrovo.softwareupdate.ui.fragments.DisplayInfoFragment
import com.ralrovo.softwareupdate.ui.fragments.NetworkInfoFragment
import com.ralrovo.softwareupdate.ui.fragments.StorageInfoFragment
import engine.app.adshandler.AHandler
import engine.app.analytics.logEvent
import engine.app.inapp.BillingListActivityNew
import engine.app.server.v2.Slave
import engine.app.ui.AboutUsActivity

class MultiClickListener(val target: Any, val kind: Int): View.OnClickListener{

    override fun onClick(view: View) {
        // The when has no else, so kinds without a branch, such as 1, 6 to 9, 14, 15 and 18, make
        // the click do nothing.
        when (kind) {
            0 -> {
                (target as AboutUsActivity).finish()
            }
            2-> {
                target as AdapterDeviceInfo.DeviceInfoViewHolder
                // The holder's current adapter position is passed unchanged to the adapter's
                // clickListener.
                target.adapter.clickListener(target.adapterPosition)
            }
            3 -> {
                target as AftercallCustomView
                target.handleUpdateClick(view)
            }
            4-> {
                target as AppDetailsActivity
                AHandler.getInstance()
                AHandler.setClick(target,"DETAILS_ACTI_")
            }
            5 ->{
                target as BillingListActivityNew
                val preferences = target.preferences
                // A null preferences object throws NullPointerException here. The flag is stored
                // as the string "true", and then the page closes.
                preferences!!.setDoNotShow("true")
                target.closePage()
            }
            // Kinds 10 and 12 report the same tag, "GA_DEVICE_INFO", though they come from
            // different fragments.
            10 -> {
                target as DevInfoFragment
                AHandler.getInstance()
                AHandler.setClick(target.mContext,"GA_DEVICE_INFO")
            }
            11 -> {
                target as DeviceBatteryFragment
                AHandler.getInstance()
                AHandler.setClick(target.mContext,"BATTERY_INFO_")
            }
            12 -> {
                target as DeviceInformationFragment
                AHandler.getInstance()
                AHandler.setClick(target.mContext,"GA_DEVICE_INFO")
            }
            13 -> {
                target as DisplayInfoFragment
                AHandler.getInstance()
                AHandler.setClick(target.mContext,"DISPLAY_INFO_")
            }
            16 -> {
                target as NetworkInfoFragment
                AHandler.getInstance()
                AHandler.setClick(target.mContext,"NETWORK_INFO_")
            }
            17 -> {
                target as Context
                try {
                    val homeIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.applovin.com")
                    )
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed when target is a non-activity
                    // context, such as an application context. Any start failure is caught and
                    // printed.
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    target.startActivity(homeIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            19 -> {
                target as SplashActivity
                // Nothing proceeds until the privacy checkbox is ticked; an unticked box only
                // shows a short toast asking the user to read and accept.
                if (target.privacyCheckbox.isChecked) {
                    println("SplashActivity.run hi slave purches 005 " + Slave.hasPurchased(
                            target
                        ))
                    // The EULA and PRIVACY_POLICY conditions are both set true in one map and
                    // passed together to Calldorado.a before the app is launched.
                    val condition = HashMap<Calldorado.Condition, Boolean>()
                    condition[Calldorado.Condition.EULA] = true
                    condition[Calldorado.Condition.PRIVACY_POLICY] = true
                    Calldorado.a(target, condition)
                    target.launchApp()
                    // The first-time flag is cleared only on the accepted path, after launchApp
                    // has been called.
                    target.gcmPreferences.setFirstTime(false)
                } else {
                    Toast.makeText(
                        target,
                        target.getString(R.string.please_read_and_accept),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The start-button event is logged on both paths, whether or not the box was
                // ticked.
                logEvent(target, "SPLASH_START_BUTTON")
            }
            20-> {
                target as StorageInfoFragment
                AHandler.getInstance()
                AHandler.setClick(target.mContext,"STORAGE_PAGE_")
            }
        }
    }
}

package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.blocking.BlockFromContactsAdapter
import com.calldorado.blocking.CallLogAdapter
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment
import com.calldorado.ui.debug_dialog_items.debug_fragments.ServerFragment
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.ui.wic.Ubh
import com.google.android.material.datepicker.MaterialDatePicker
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

/**
 * One listener shared by many screens. kind selects the branch, and target must be the type that
 * branch casts to, or the cast throws ClassCastException.
 */
class MultiClickListener(val target: Any, val kind: Int): View.OnClickListener{

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as AboutUsActivity).finish()
            }
            1-> {
                target as AdFragment

                val adCache = target.g.o()
                val context = target.a

                // The stored result is only touched when this check passes. It is set to null even
                // if the call throws, so a second click skips the call.
                if (CalldoradoApplication.p(context).a.d().e()) {
                    val adResultSet = adCache.d
                    if (adResultSet != null) {
                        try {
                            adResultSet.a.a()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        adCache.d = null
                    }
                }
                // Shown on every click, whether or not anything was cleared.
                Toast.makeText(target.a, "Ad Cache Cleared", Toast.LENGTH_LONG).show()
            }
            2-> {
                // adapterPosition is passed on unchanged. It can be RecyclerView.NO_POSITION (-1)
                // while the holder is not bound.
                target as AdapterDeviceInfo.DeviceInfoViewHolder
                target.adapter.clickListener(target.adapterPosition)
            }
            3 -> {
                target as AftercallCustomView
                AftercallCustomView.onUpdateClick(target, view)
            }
            4-> {
                target as AppDetailsActivity
                AHandler.getInstance()
                AHandler.setClick(target,"DETAILS_ACTI_")
            }
            5 ->{
                target as BillingListActivityNew
                val preferences = target.preferences
                // preferences must be set, or the !! throws. The preference is written before the
                // page closes.
                preferences!!.setDoNotShow("true")
                target.closePage()
            }
            6 -> {
                (target as BlockFromContactsAdapter.ViewHolder).d.toggle()
            }
            7 -> {
                (target as CallLogAdapter.GDK).d.toggle()
            }
            8 -> {
                target as CallerIdActivity
                // The stats event and log line run before the branch below, so they are recorded
                // on both paths.
                StatsReceiver.o(target, "aftercall_app_icon_click", null)
                LogUtil.appendAndLog(StringBuilder("isTriggeredFromHost "), target.e0, "CallerIdActivity")

                try {
                    // When the flag is set, the activity only goes back. No launch intent is
                    // built.
                    if (target.e0) {
                        target.onBackPressed()
                        return
                    }
                    // a missing launch intent ends up in the catch below
                    val intent: Intent =
                        target.packageManager
                            .getLaunchIntentForPackage(target.packageName)!!
                    // The launched activity can read this extra to know it was opened from this
                    // icon click.
                    intent.putExtra("onAppIconClick", true)
                    target.startActivity(intent)
                    // Finishing after the start removes this screen from the back stack.
                    target.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            9 -> {
                target as CardsViewPage
                CardsViewPage.a(target, view)
            }
            10 -> {
                // Kinds 10 and 12 send the same click key, so the two screens report identically.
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
            14 -> {
                target as MaterialDatePicker<*>
                MaterialDatePicker.n(target, view)
            }
            15 -> {
                target as MaxNativeAd
                MaxNativeAdView.b(target, view)
            }
            16 -> {
                target as NetworkInfoFragment
                AHandler.getInstance()
                AHandler.setClick(target.mContext,"NETWORK_INFO_")
            }
            17 -> {
                // target can be any Context, not only an Activity, so FLAG_ACTIVITY_NEW_TASK is
                // required. A failure to start, such as no browser, is caught and printed.
                target as Context
                try {
                    val homeIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.applovin.com")
                    )
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    target.startActivity(homeIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            18-> {
                target as ServerFragment
                val alertDialogBuilder: AlertDialog.Builder =
                    AlertDialog.Builder(target.context)
                alertDialogBuilder.setTitle("Server Reply")
                alertDialogBuilder.setMessage(
                    CalldoradoApplication.p(target.a).a.d().u
                )
                // DialogDismissListener mode 2 falls to its dismiss branch.
                alertDialogBuilder.setPositiveButton(
                    "Close",
                    DialogDismissListener(2)
                )
                alertDialogBuilder.setCancelable(true)
                alertDialogBuilder.show()
            }
            19 -> {
                target as SplashActivity
                // Terms are granted and the app launched only when the box is checked. The
                // analytics event below is logged on both paths.
                if (target.privacyCheckbox.isChecked) {
                    println("SplashActivity.run hi slave purches 005 " + Slave.hasPurchased(
                            target
                        ))
                    // EULA and privacy are always set true together. The first-time flag is
                    // cleared only after launchApp returns.
                    val condition = HashMap<Calldorado.Condition, Boolean>()
                    condition[Calldorado.Condition.EULA] = true
                    condition[Calldorado.Condition.PRIVACY_POLICY] = true
                    Calldorado.a(target, condition)
                    target.launchApp()
                    target.gcmPreferences.setFirstTime(false)
                } else {
                    Toast.makeText(
                        target,
                        target.getString(R.string.please_read_and_accept),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                logEvent(target, "SPLASH_START_BUTTON")
            }
            20-> {
                target as StorageInfoFragment
                AHandler.getInstance()
                AHandler.setClick(target.mContext,"STORAGE_PAGE_")
            }
            21-> {
                target as Ubh
                target.q.c()
            }
            22 ->{
                target as com.applovin.impl.a.a.a_2
                com.applovin.impl.a.a.a_2.g(target, view)
            }
            23 ->{
                target as com.applovin.impl.adview.activity.b.a_2
                com.applovin.impl.adview.activity.b.a_2.k(target, view)
            }
            else -> {
                target as com.applovin.impl.a.a.b.a.c
                com.applovin.impl.a.a.b.a.c.a(target, view)
            }
        }
    }
}

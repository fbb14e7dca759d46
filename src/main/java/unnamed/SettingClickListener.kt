/*
 * Handles clicks on the settings screen, choosing the action by kind. Kind 0 calls into the SDK
 * when AppUtils.hasRequiredPermissions and the SDK's boolean check both pass, and otherwise shows
 * a bottom-sheet prompt whose buttons dismiss it or continue. Kinds 1 to 4 and every other value
 * each pick an update-check interval. They log an event, store the radio index and the interval in
 * milliseconds, then reschedule the update alarm.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import com.calldorado.Calldorado
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.ui.activities.SettingActivity
import com.ralrovo.softwareupdate.utils.AppUtils
import com.ralrovo.softwareupdate.utils.UpdateUtils
import engine.app.analytics.logAnalyticsEvent

class SettingClickListener(
    val activity: SettingActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                if (AppUtils.hasRequiredPermissions(activity) && Calldorado.d(activity)) {
                    logAnalyticsEvent(activity, "SETTING_CDO")
                    Calldorado.b(activity)
                } else {
                    logAnalyticsEvent(activity, "DASHBOARD_CDO_PROMPT")
                    val cdoPrompt = BottomSheetDialog(activity)
                    val view = activity.layoutInflater.inflate(R.layout.custom_cdo_prompt, null)
                    cdoPrompt.setContentView(view)
                    // The show listener and both button listeners are attached before show(), so
                    // the first display already uses them.
                    cdoPrompt.setOnShowListener(BottomSheetShowListener2(0))
                    val btnCancel = view.findViewById<RelativeLayout>(R.id.btn_cancel)
                    val btnNext = view.findViewById<RelativeLayout>(R.id.btn_next)
                    // Cancel gets only the dialog, while Next gets both the dialog and the
                    // activity.
                    btnCancel.setOnClickListener(DismissDialogClickListener(cdoPrompt, 1))
                    btnNext.setOnClickListener(ViewClickDispatcher(3, cdoPrompt, activity))
                    cdoPrompt.show()
                }
            }
            1 -> {
                logAnalyticsEvent(activity, "RADIO_DAILY")
                // Kinds 1 to 4 store indexes 0 to 3, and any other kind stores 4.
                activity.preference!!.setSelectedIndex(0)
                // 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day.
                activity.preference!!.setCheckInterval(24 * 60 * 60 * 1000L)
                activity.preference!!.checkInterval
                UpdateUtils.scheduleUpdateAlarm(activity)
            }
            2 -> {
                logAnalyticsEvent(activity, "RADIO_2_DAYS")
                activity.preference!!.setSelectedIndex(1)
                activity.preference!!.setCheckInterval(2 * 24 * 60 * 60 * 1000L)
                activity.preference!!.checkInterval
                UpdateUtils.scheduleUpdateAlarm(activity)
            }
            3 -> {
                logAnalyticsEvent(activity, "RADIO_5_DAYS")
                activity.preference!!.setSelectedIndex(2)
                activity.preference!!.setCheckInterval(5 * 24 * 60 * 60 * 1000L)
                activity.preference!!.checkInterval
                UpdateUtils.scheduleUpdateAlarm(activity)
            }
            4 -> {
                logAnalyticsEvent(activity, "RADIO_15_DAYS")
                activity.preference!!.setSelectedIndex(3)
                activity.preference!!.setCheckInterval(15 * 24 * 60 * 60 * 1000L)
                activity.preference!!.checkInterval
                UpdateUtils.scheduleUpdateAlarm(activity)
            }
            else -> {
                logAnalyticsEvent(activity, "RADIO_MONTHLY")
                activity.preference!!.setSelectedIndex(4)
                // 30 * 24 * 60 * 60 = 2,592,000 fits an Int, but times 1000 it is 2,592,000,000
                // ms, past Int.MAX_VALUE, so the last factor must be a Long.
                activity.preference!!.setCheckInterval(30 * 24 * 60 * 60 * 1000L)
                activity.preference!!.checkInterval
                UpdateUtils.scheduleUpdateAlarm(activity)
            }
        }
    }
}

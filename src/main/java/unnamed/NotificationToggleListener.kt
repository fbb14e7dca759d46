package unnamed

import android.content.SharedPreferences
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.ralrovo.softwareupdate.ui.activities.SettingActivity
import com.ralrovo.softwareupdate.utils.UpdateUtils
import engine.app.analytics.sendAnalyticsEvent

/**
 * One listener serves two targets, chosen by type. Type 0 forwards to Chip, and any other value
 * casts the callback to SettingActivity, which throws for other classes.
 */
class NotificationToggleListener(
    callback: KeyEvent.Callback,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {

    private val binding: KeyEvent.Callback = callback

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> Chip.a(binding as Chip, buttonView, isChecked)
            else -> {
                val its = binding as SettingActivity
               if(isChecked){
                   sendAnalyticsEvent(its,"NOTIFICATION_ON")
                   its.binding?.optionsContainer?.visibility = View.VISIBLE

                   // Restores the saved option, with 0 as the default. Values outside 0–4 leave
                   // every radio button unchecked.
                   val selectedKey = its.preference!!.sharedPreferences.getInt("key_selected", 0)
                   when(selectedKey){
                       0 -> { its.binding?.optionRadio0?.isChecked = true }
                       1 -> { its.binding?.optionRadio1?.isChecked = true }
                       2 -> { its.binding?.optionRadio2?.isChecked = true }
                       3 -> { its.binding?.optionRadio3?.isChecked = true }
                       4 -> { its.binding?.optionRadio4?.isChecked = true }
                   }
                   its.preference!!.enableNotification()
                   UpdateUtils.scheduleUpdateAlarm(its)
               }else {
                   sendAnalyticsEvent(its,"GA_NOTIFICATION_OFF")
                   its.binding?.optionsContainer?.visibility = View.GONE
                   // Turning the toggle off only writes key_checked = false. commit() writes
                   // synchronously before returning.
                   val editor: SharedPreferences.Editor = its.preference!!.editor
                   editor.putBoolean("key_checked", false)
                   editor.commit()
                   println("Notification Services Stop")
               }

            }
        }
    }
}

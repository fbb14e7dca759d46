/*
 * Handles the settings screen's notification switch. Turning it on logs NOTIFICATION_ON, shows the
 * radio group, checks the button that matches the stored key_selected index, enables notifications
 * through the preference helper and schedules the update alarm. Turning it off logs
 * GA_NOTIFICATION_OFF, hides the group and commits key_checked as false.
 */
package unnamed

import android.content.SharedPreferences
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import com.ralrovo.softwareupdate.ui.activities.SettingActivity
import com.ralrovo.softwareupdate.utils.UpdateUtils
import engine.app.analytics.sendAnalyticsEvent

/**
 * Settings' notification switch (type 1): casts the callback to SettingActivity, which throws for
 * other classes. (Type 0, Material's Chip internals, is left out of the build.)
 */
class NotificationToggleListener(
    callback: KeyEvent.Callback,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {

    private val binding: KeyEvent.Callback = callback

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The when has only an else branch, so every type value reaches the cast below.
        when (type) {
            else -> {
                val its = binding as SettingActivity
               if(isChecked){
                   sendAnalyticsEvent(its,"NOTIFICATION_ON")
                   its.binding?.radioGroup?.visibility = View.VISIBLE

                   // Throws if the activity's preference is null; with no stored key_selected, 0
                   // is read and the first button is checked.
                   val selectedKey = its.preference!!.sharedPreferences.getInt("key_selected", 0)
                   // A stored index outside 0 to 4 checks no button.
                   when(selectedKey){
                       0 -> { its.binding?.radioButton?.isChecked = true }
                       1 -> { its.binding?.radioButton1?.isChecked = true }
                       2 -> { its.binding?.radioButton2?.isChecked = true }
                       3 -> { its.binding?.radioButton3?.isChecked = true }
                       4 -> { its.binding?.radioButton4?.isChecked = true }
                   }
                   its.preference!!.enableNotification()
                   UpdateUtils.scheduleUpdateAlarm(its)
               }else {
                   sendAnalyticsEvent(its,"GA_NOTIFICATION_OFF")
                   its.binding?.radioGroup?.visibility = View.GONE
                   val editor: SharedPreferences.Editor = its.preference!!.editor
                   editor.putBoolean("key_checked", false)
                   // commit writes synchronously, so key_checked is false in storage before this
                   // method returns.
                   editor.commit()
                   println("Notification Services Stop")
               }

            }
        }
    }
}

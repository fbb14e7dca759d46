/*
 * Checks the More menu, the settings screen, the update-reminder alarm and the boot receiver. The
 * receiver and utils packages are instrumented so that Robolectric's shadowed clock applies inside
 * them. Screens are driven by clicks and checked through the intents they queue on the
 * application, and alarms and notifications are read from the shadows held in fields. The alarm
 * test relies on auto-scheduling, so advancing the clock fires due alarms on the next idle, and on
 * an interval and on/off flag written through Preference. The settings cases build fresh
 * activities to show that values survive a restart.
 */
package com.ralrovo.softwareupdate.details

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import engine.app.server.v2.Slave
import engine.app.ui.AboutUsActivity
import org.robolectric.shadows.ShadowActivity.PermissionsRequest
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.ralrovo.softwareupdate.receiver.MyAlarmReceiver
import com.ralrovo.softwareupdate.ui.activities.SettingActivity
import com.ralrovo.softwareupdate.utils.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Issue 7: the More menu, settings, the update reminder alarm and its notification, and the boot receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ralrovo.softwareupdate.receiver", "com.ralrovo.softwareupdate.utils"])
class MoreSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * One day in milliseconds, used to build the expected trigger times and intervals.
     */
    private val day = AlarmManager.INTERVAL_DAY

    /**
     * ShadowSystem is the clock that instrumented code sees in place of System.currentTimeMillis,
     * so expected trigger times are computed from it.
     */
    private fun now() = org.robolectric.shadows.ShadowSystem.currentTimeMillis()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Six seconds of main-looper time lets delayed posts run before the next check.
     */
    private fun settle() = ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun eachMoreItemDoesItsPart() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Each read pops one intent from the started-activity queue and returns null once it is
        // empty, so this drains the queue and later reads only see what the More items start.
        while (shadowOf(app).nextStartedActivity != null) { }
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        settle()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        assertEquals(R.id.moreFragment, nav.currentDestination!!.id)
        fun click(id: Int) { main.findViewById<View>(id).performClick(); settle() }

        click(R.id.layoutSetting)
        assertEquals(SettingActivity::class.java.name, started().component!!.className)
        click(R.id.layoutRemoveAds)
        assertEquals("MENU_PAGE", started().getStringExtra("Billing_PageId"))
        click(R.id.layoutFreeApp)
        assertEquals(Slave.MOREAPP_moreurl, started().dataString)
        click(R.id.layoutshare)
        // Share goes through a chooser, so the action is read from the intent wrapped in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, (started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        click(R.id.layoutFeedback)
        assertEquals("mailto:" + Slave.FEEDBACK_EMAIL, started().dataString)

        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE") // no Play Store
        click(R.id.layoutRate)
        ShadowDialog.getLatestDialog().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        var store: Intent? = null
        // The five-star path finishes asynchronously. This polls up to 100 times, 20 ms apart with
        // six seconds of looper time each, and keeps the first started intent it finds.
        repeat(100) { if (store == null) { Thread.sleep(20); settle(); store = shadowOf(app).nextStartedActivity } }
        assertEquals(Slave.RATE_APP_rateurl, store!!.dataString) // so the store page
        click(R.id.layoutRate)
        // A rating of 2 takes the other branch and is expected to start a SENDTO intent instead of
        // the store page.
        ShadowDialog.getLatestDialog().findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        settle()
        assertEquals(Intent.ACTION_SENDTO, started().action)

        click(R.id.layoutAboutUs)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, started()).setup().get()
        assertEquals(app.getString(R.string.app_name), about.findViewById<TextView>(R.id.tvAppName).text.toString())
        about.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(about.isFinishing)

        // Closing the More screen is expected to return navigation to the dashboard.
        click(R.id.actionCross)
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
    }

    @Test
    fun settingsKeepSwitchAndIntervalAcrossRestartsAndReschedule() {
        val first = Robolectric.buildActivity(SettingActivity::class.java).setup()
        // The alarm is checked only after the screen has paused and stopped, and its trigger time
        // is expected to be five days from the shadow clock's now.
        first.get().binding!!.radioButton2.performClick()
        first.pause().stop()
        assertEquals(now() + 5 * day, alarms.peekNextScheduledAlarm()!!.triggerAtTime)

        // A new activity reads the stored switch and interval back, so both must persist across
        // instances, and clicking the switch here turns it off for the third instance.
        val second = Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding!!
        assertTrue(second.toggleButton.isChecked)
        assertTrue(second.radioButton2.isChecked)
        second.toggleButton.performClick()

        val third = Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding!!
        assertFalse(third.toggleButton.isChecked)
    }

    /**
     * Clicks the caller-ID row and then its dialog's next button, and returns the last permission
     * request the activity made.
     */
    private fun askedFromCallerIdRow(activity: SettingActivity): PermissionsRequest {
        activity.binding!!.rlCallerId.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_next).performClick()
        return shadowOf(activity).lastRequestedPermission
    }

    @Test
    fun callerIdRowAsksForPermissionsThenOnceForTheOverlay() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val asked = askedFromCallerIdRow(activity)
        assertEquals(172, asked.requestCode)
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // An array of zeros means every permission is PERMISSION_GRANTED, which matches the grant
        // made on the shadow application above.
        activity.onRequestPermissionsResult(172, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // the queue also holds the permission request itself
        val overlays = generateSequence { shadowOf(activity).nextStartedActivityForResult }.filter { it.requestCode == 175 }.toList()
        // Exactly one overlay request with code 175 is expected, so the overlay screen is asked
        // for only once.
        assertEquals(1, overlays.size)
        shadowOf(activity).receiveResult(overlays[0].intent, Activity.RESULT_CANCELED, null) // still refused: the user stays here
        // After the cancelled overlay result, nothing further is queued for a result.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun grantOnTheDeniedPermissionDialogOpensTheAppSettings() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val asked = askedFromCallerIdRow(activity)
        // Every result is denied, which is expected to bring up an alert dialog whose positive
        // button leads to the app's details page in system settings.
        activity.onRequestPermissionsResult(172, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The whole started queue is searched, since other intents may come before the settings
        // one.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
    }

    @Test
    fun alarmPostsTheReminderOnlyWhileOnAndOncePerInterval() {
        // With auto-schedule on, alarms whose time has passed fire when the main looper is idled,
        // so advancing the clock and idling stands in for waiting.
        ShadowAlarmManager.setAutoSchedule(true)
        ShadowSystemClock.advanceBy(Duration.ofDays(365)) // the test clock starts at 1970
        // With a two-day interval, the first broadcast posts a notice, a manual broadcast one day
        // later posts nothing, and the scheduled alarm posts again two days after that, three days
        // after the first.
        Preference(app).setCheckInterval(2 * day)
        app.sendBroadcast(Intent(app, MyAlarmReceiver::class.java))
        idle()
        assertEquals(1, notifications.allNotifications.size)
        val tap = shadowOf(notifications.allNotifications[0].contentIntent).savedIntent
        assertEquals("DL_Update_Found", tap.getStringExtra("click_value"))
        // Notifications are cleared between steps, so each count reflects only the latest alarm.
        app.getSystemService(NotificationManager::class.java).cancelAll()

        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        app.sendBroadcast(Intent(app, MyAlarmReceiver::class.java))
        idle()
        assertEquals(0, notifications.allNotifications.size)

        ShadowSystemClock.advanceBy(Duration.ofDays(2))
        idle()
        assertEquals(1, notifications.allNotifications.size)
        app.getSystemService(NotificationManager::class.java).cancelAll()

        // Setting key_checked to false switches the reminder off, so the next due alarm is
        // expected to post nothing.
        Preference(app).editor.putBoolean("key_checked", false).commit()
        ShadowSystemClock.advanceBy(Duration.ofDays(2))
        idle()
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun bootSetsTheAlarmAgain() {
        // Boot is expected to reschedule the alarm with the stored 15-day interval, counted from
        // the shadow clock's now.
        Preference(app).setCheckInterval(15 * day)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(now() + 15 * day, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }
}

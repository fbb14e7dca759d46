/*
 * Exercises the installed-app details screen and the screens that follow it. Before every test a
 * fake package is installed through Robolectric's shadow package manager, with a 2048-byte temp
 * APK, a camera permission and a launcher activity. The details screen is read through its
 * binding, and its buttons are checked by the intents and request codes they queue. Background
 * work fills the permission list, and the tests either poll for it or hold it back by swapping the
 * AsyncTask executor. A package-replaced broadcast is expected to record the package and open
 * SuggestedAppsActivity, whose grid comes from the static promo list on Slave, which the @After
 * method clears.
 */
package com.ralrovo.softwareupdate.details

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PermissionInfo
import android.net.Uri
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.receiver.AppBroadcastReceiver
import com.ralrovo.softwareupdate.ui.activities.AppDetailsActivity
import com.ralrovo.softwareupdate.ui.activities.SuggestedAppsActivity
import com.ralrovo.softwareupdate.utils.Preference
import com.squareup.picasso.PicassoProvider
import engine.app.server.v2.CrossPromotionalBannerResponse
import engine.app.server.v2.Slave
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Issue 5: app details, the suggestions after an update, and the package bookkeeping. */
@RunWith(RobolectricTestRunner::class)
class AppDetailsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pkg = "com.example.notes"
    /**
     * A fixed first-install time lets the expected date string be formatted from the same value.
     */
    private val installed = 1_700_000_000_000L

    @Before
    fun installApp() {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "2.1"
            firstInstallTime = installed
            requestedPermissions = arrayOf("android.permission.CAMERA")
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg; nonLocalizedLabel = "Notes"
                // A real 2048-byte file backs the size label, which the test expects to read "2
                // KB".
                publicSourceDir = File.createTempFile("notes", ".apk").apply { writeBytes(ByteArray(2048)); deleteOnExit() }.path
            }
        })
        pm.addPermissionInfo(PermissionInfo().apply { name = "android.permission.CAMERA" })
        // A MAIN/LAUNCHER filter on this component gives the package a launch intent, which both
        // the launch button and the suggestion grid rely on.
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @After
    fun reset() {
        // Slave keeps these values in static fields, so without this reset a value set by one test
        // would carry into the next.
        Slave.Cross_Promotional_Banner_List = null
        Slave.ETC_3 = ""
    }

    private fun details(): AppDetailsActivity = Robolectric.buildActivity(AppDetailsActivity::class.java,
        Intent(app, AppDetailsActivity::class.java).putExtra("PackageName", pkg).putExtra("type", "Downloaded_Apps"))
        .setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun detailsShowTheAppAndEachButtonDoesItsPart() {
        val activity = details()
        val b = activity.binding!!
        assertEquals("Notes", b.tvAppName.text.toString())
        assertEquals("2 KB", b.tvAppSize.text.toString())
        assertEquals("2.1", b.tvCurrentVersion.text.toString())
        // The expected date is formatted from the same timestamp with the pattern dd/MM/yyyy, so
        // the screen must show the install day in that day-first form.
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date(installed)), b.tvInstallDate.text.toString())

        b.buttonLaunch.performClick()
        assertEquals(ComponentName(pkg, "$pkg.Main"), shadowOf(activity).nextStartedActivity.component)

        b.buttonUninstall.performClick()
        // Uninstall and update both start for a result, so they are read from the result queue,
        // which keeps the request code (75 here, 76 for update) with the intent.
        shadowOf(activity).nextStartedActivityForResult.let {
            assertEquals(Intent.ACTION_DELETE, it.intent.action)
            assertEquals("package:$pkg", it.intent.dataString)
            assertEquals(75, it.requestCode)
        }

        // Background work fills the permission list. This loop polls up to 100 times, 20 ms apart
        // and idling the looper each time, so it waits about two seconds at most and stops
        // sleeping once the list has items.
        repeat(100) { if (activity.permissionItems.isEmpty()) { Thread.sleep(20); idle() } }
        b.buttonPermission.performClick()
        val list = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<ListView>(R.id.listView)!!
        assertEquals(1, list.adapter.count)
        assertEquals("android.permission.CAMERA", (list.adapter.getView(0, null, list) as TextView).text.toString())

        b.buttonUpdate.performClick()
        shadowOf(activity).nextStartedActivityForResult.let {
            assertEquals("market://details?id=$pkg", it.intent.dataString)
            assertEquals(76, it.requestCode)
        }
        // The receiver runs only when the looper is idled on the next line, and it is expected to
        // store the package under KEY_LAST_UPDATE_PACKAGE and queue SuggestedAppsActivity for that
        // package.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:$pkg")))
        idle()
        assertEquals(pkg, Preference(app).prefs.getString("KEY_LAST_UPDATE_PACKAGE", null))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SuggestedAppsActivity::class.java.name, next.component!!.className)
        assertEquals(pkg, next.getStringExtra("PackageName"))
    }

    @Test
    fun permissionSheetOpenedBeforeTheScanEndsShowsItsResult() {
        val held = ArrayList<Runnable>()
        // From here on every AsyncTask is parked in held instead of running, so the sheet can be
        // opened before the scan has started.
        ShadowPausedAsyncTask.overrideExecutor { held.add(it) }
        val activity = details()
        activity.binding!!.buttonPermission.performClick()
        val list = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<ListView>(R.id.listView)!!

        // The held tasks run on a separate thread that is joined, so the background part finishes
        // off the main thread while any result posted back to the main looper waits for the idle
        // below.
        Thread { held.forEach { it.run() } }.apply { start(); join() }
        // the list the open sheet shows changes on the main thread only
        assertEquals(0, activity.permissionItems.size)
        idle()
        // The sheet that was already open is expected to show the single camera permission once
        // the main looper runs, so it follows the result rather than a snapshot taken when it
        // opened.
        assertEquals(1, list.count)
    }

    @Test
    fun unpaidUserGetsTheLimitPromptWhenTheServerSaysSo() {
        // The test pairs a value of "1" in this server-fed field with a prompt containing
        // actionGetPro in place of the permission sheet.
        Slave.ETC_3 = "1"
        details().binding!!.buttonPermission.performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.actionGetPro))
    }

    @Test
    fun suggestionsShowPromotedAppsThatOpenTheAppOrTheLink() {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the process start creates it on a device
        // The first promo names the installed package and the second does not, and this decides
        // the two behaviours checked below: open the app, or open the link.
        Slave.Cross_Promotional_Banner_List = listOf(promo(pkg, "https://example.com/notes"), promo("com.example.other", "https://example.com/other"))
        val activity = Robolectric.buildActivity(SuggestedAppsActivity::class.java,
            Intent(app, SuggestedAppsActivity::class.java).putExtra("PackageName", pkg)).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recommendedRecycle)
        // A RecyclerView lays out no children until it is measured and laid out, and this 1000 by
        // 1000 size only has to fit both items.
        grid.measure(1000, 1000); grid.layout(0, 0, 1000, 1000)
        assertEquals(2, grid.childCount)
        assertEquals(app.getString(R.string.open), grid.getChildAt(0).findViewById<TextView>(R.id.btnRecommend1).text.toString())
        grid.getChildAt(0).performClick()
        assertEquals(ComponentName(pkg, "$pkg.Main"), shadowOf(activity).nextStartedActivity.component)
        grid.getChildAt(1).performClick()
        assertEquals("https://example.com/other", shadowOf(activity).nextStartedActivity.dataString)
    }

    private fun promo(pkg: String, link: String) = CrossPromotionalBannerResponse().apply {
        image = "file:///nonexistent.png"; title = pkg; sub_title = pkg; button_text = "Install"; click_link = link
    }

    @Test
    fun removedPackageIsDroppedFromTheSavedLists() {
        val pref = Preference(app)
        pref.setUpdateApps(arrayListOf("a", pkg))
        pref.setDownloadedApps(arrayListOf(pkg, "b"))
        // The removal broadcast is expected to drop the package from both saved lists while
        // keeping the other entries.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$pkg")).putExtra(Intent.EXTRA_UID, 1))
        idle()
        // New Preference instances are read, so the check goes through the stored values and not
        // through any object the receiver held.
        assertEquals(listOf("a"), Preference(app).updateApps)
        assertEquals(listOf("b"), Preference(app).downloadedApps)
    }
}

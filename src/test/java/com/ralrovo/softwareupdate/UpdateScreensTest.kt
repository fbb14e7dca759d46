/*
 * Tests the update scan and the screens after it, all through one MainActivity built at the end of
 * setUp. setUp writes a catalogue of package=version lines, serves it with VersionServer on a free
 * port and points the versionupdate.server.url property at it, clears the update library's static
 * client, database and counters, installs four packages with chosen versions, and saves them with
 * the app itself as downloaded apps. find looks up views inside whatever fragment the navigation
 * host shows, and rowView finds list rows by app name. waitFor polls for results that take several
 * looper passes and does not fail on timeout, so the assertion after it does.
 */
package com.ralrovo.softwareupdate

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drametix.versionupdate.AppPackageManager
import com.drametix.versionupdate.database.AppDataBase
import com.drametix.versionupdate.network.APIClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovo.softwareupdate.ui.activities.AppDetailsActivity
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import com.ralrovo.softwareupdate.ui.activities.ShowToolsActivity
import com.ralrovo.softwareupdate.ui.adapter.SoftwareGridAdapter
import com.ralrovo.softwareupdate.ui.adapter.SoftwareListAdapter
import com.ralrovo.softwareupdate.utils.Preference
import com.sun.net.httpserver.HttpServer
import engine.app.server.v2.Slave
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import versionserver.VersionServer
import java.io.File

/** Update scan, update centre and app list, from the dashboard's update button as the app joins them; the version server stand-in answers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class UpdateScreensTest {
    /**
     * Read on each use from the current Robolectric environment.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run)
        val catalogue = File.createTempFile("catalogue", ".properties").apply { deleteOnExit() }
        catalogue.writeText("com.example.notes=2.0.1\ncom.example.weather=1.4.0\ncom.whatsapp=2.24.25.78\ncom.example.game=Varies with device\n${app.packageName}=1.0\n")
        server = VersionServer.start(0, catalogue.toPath())
        System.setProperty("versionupdate.server.url", "http://localhost:${server.address.port}/")
        APIClient.apiService = null
        AppDataBase.instance = null
        Slave.ETC_1 = "3"
        // the library's state lives as long as the process: a new one starts with no scan done
        AppPackageManager.updateState.value = true
        AppPackageManager.syncedCount = 0
        AppPackageManager.lastPackageName = null
        install("com.example.notes", "Notes", "1.0")
        install("com.example.weather", "Weather", "1.4.0")
        install("com.whatsapp", "WhatsApp", "2.24.1")
        install("com.example.game", "Game", "3.0")
        // Robolectric's package manager serves icons by package name only when given one
        for (pkg in listOf("com.example.notes", "com.example.weather", "com.whatsapp", "com.example.game", app.packageName))
            shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable(Color.GREEN))
        // Five saved apps, one more than the update centre's four slots, which gives the " +1
        // More" the second test expects.
        Preference(app).setDownloadedApps(arrayListOf("com.example.notes", "com.example.weather", "com.whatsapp", "com.example.game", app.packageName))
        // With this key set, the dashboard opens with its app row rather than the permission card.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRIVACY_POLICY_DIALOG", true).commit()
        // Built last, so it starts with the seeded packages, preferences and server URL in place.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun scanFromDashboardClassifiesAppsAndOpensUpdateCentre() {
        // a sideloaded app that the catalogue doesn't hold: a check error, in neither list
        install("com.example.ghost", "Ghost", "1.0")
        // three saved apps fill fewer than the update centre's four slots: no "+N More"
        Preference(app).setDownloadedApps(arrayListOf("com.example.notes", "com.example.weather", "com.whatsapp"))
        scan()
        assertEquals("", find<TextView>(R.id.tvInstallData).text.toString())
        val preference = Preference(app)
        // notes and com.whatsapp land in updateApps; weather, whose version matches, is grouped
        // with the game and the app itself in variesApps, and the ghost is in neither.
        assertEquals(listOf("com.example.notes", "com.whatsapp"), preference.updateApps.sorted())
        assertEquals(listOf("com.example.game", "com.example.weather", app.packageName), preference.variesApps.sorted())
        assertEquals("", AppPackageManager.foundVersions["com.example.ghost"])
    }

    @Test
    fun updateCentreCardsOpenTheAppListOsInfoAndThePurchasePage() {
        scan()
        // Five saved apps against four slots: 5 − 4 = 1, shown with a leading space.
        assertEquals(" +1 More", find<TextView>(R.id.tvInstallData).text.toString())
        find<View>(R.id.adsButton).performClick()
        assertEquals("engine.app.inapp.BillingListActivityNew", shadowOf(app).nextStartedActivity.component!!.className)
        find<View>(R.id.cvOs).performClick()
        val tools = shadowOf(app).nextStartedActivity
        assertEquals(ShowToolsActivity::class.java.name, tools.component!!.className)
        // The OS card opens the tools screen at position 9.
        assertEquals(9, tools.getIntExtra("KEY_POSITION", -1))

        find<View>(R.id.cvInstall).performClick()
        idle()
        assertEquals(R.id.softwareFragment, destination())
        // The install card navigates within the same activity, and the toolbar title becomes the
        // app list's name.
        assertEquals(app.getString(R.string.installed_apps), find<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun appListShowsStoreStatusSearchesFiltersAndOpensDetails() {
        scan()
        find<View>(R.id.cvInstall).performClick()
        waitFor { rowText("Notes", R.id.tvButton) == app.getString(R.string.update) }
        assertEquals(app.getString(R.string.check), rowText("Weather", R.id.tvButton))

        find<View>(R.id.ivSearch).performClick()
        find<TextView>(R.id.searchApp).text = "wea"
        // "wea" matches Weather only, so the Notes row drops out of the laid-out children.
        waitFor { rowView("Notes") == null }
        assertEquals("Weather", rowText("Weather", R.id.tvAppName))

        find<View>(R.id.ivCross).performClick()
        waitFor { rowView("Notes") != null }
        find<View>(R.id.ivMenu).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Choosing tvFixed and applying keeps Notes and com.whatsapp, the first test's updateApps,
        // and drops Weather.
        sheet.findViewById<View>(R.id.tvFixed)!!.performClick()
        sheet.findViewById<View>(R.id.actionApply)!!.performClick()
        waitFor { rowText("Notes", R.id.tvAppName) != null && rowText("Weather", R.id.tvAppName) == null }
        assertEquals("WhatsApp", rowText("WhatsApp", R.id.tvAppName))

        find<View>(R.id.ivMenu).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.llGrid)!!.performClick()
        idle()
        // The grid option swaps the RecyclerView's adapter, and the Notes row keeps its Update
        // label.
        assertTrue(find<RecyclerView>(R.id.mRecyclerView).adapter is SoftwareGridAdapter)
        assertEquals(app.getString(R.string.update), rowText("Notes", R.id.tvButton))

        rowView("Notes")!!.performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(AppDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("com.example.notes", details.getStringExtra("PackageName"))
    }

    @Test
    fun everyAdSlotOfALongAppListHoldsAPlaceholder() {
        val packages = (1..24).map { "com.example.app$it" }
        packages.forEach { install(it, it, "1.0") }
        Preference(app).setDownloadedApps(ArrayList(packages))
        scan()
        find<View>(R.id.cvInstall).performClick()
        waitFor { find<RecyclerView?>(R.id.mRecyclerView)?.adapter is SoftwareListAdapter }
        val rows = (find<RecyclerView>(R.id.mRecyclerView).adapter as SoftwareListAdapter).items
        // 24 apps and an ad slot at 0, 8, 16 and 24
        assertEquals(28, rows.size)
        // A row with pkgName "demo" is an ad slot every 8 positions: slot at 0, apps 1–7, slot 8,
        // apps 9–15, slot 16, apps 17–23, slot 24, apps 25–27, so 7 + 7 + 7 + 3 = 24 apps and 4
        // slots make 28.
        assertEquals(listOf(0, 8, 16, 24), rows.indices.filter { rows[it].pkgName == "demo" })
    }

    private fun scan() {
        find<View>(R.id.btnUpdate).performClick()
        // waitFor returns quietly on timeout, so this assertion is what fails if the scan screen
        // never appears.
        waitFor { destination() == R.id.updateCheckFragment }
        assertEquals(R.id.updateCheckFragment, destination())
    }

    /**
     * Null when the controller has no current destination.
     */
    private fun destination() = main.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * The nav host's child fragment manager holds the shown destination as its primary navigation
     * fragment; requireView throws if that fragment has no view yet, and T may be nullable so
     * callers can test for a missing view.
     */
    private fun <T : View?> find(id: Int): T = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    private fun rowView(name: String): View? {
        // Only laid-out children are searched, so a row scrolled out of view reads as missing; the
        // class's tall screen qualifier keeps more rows laid out.
        val rv = find<RecyclerView?>(R.id.mRecyclerView) ?: return null
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvAppName)?.text?.toString() == name }
    }

    private fun rowText(name: String, id: Int) = rowView(name)?.findViewById<TextView>(id)?.text?.toString()

    private fun install(pkg: String, label: String, version: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = version
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                publicSourceDir = "/data/app/$pkg.apk"
            }
        })
    }

    /**
     * Runs the main-looper tasks already due without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        // Up to 15 s of real time; each round idles the main looper and sleeps 20 ms so work on
        // other threads can post its results.
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }
}

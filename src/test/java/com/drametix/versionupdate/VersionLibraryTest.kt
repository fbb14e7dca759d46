/*
 * Robolectric tests for the version-update library, run against a local stub server started for
 * each test from a catalogue file. setUp points the library at that server, clears the cached API
 * service and database singletons, and installs a fake package. tearDown stops the version check
 * and the server. The tests cover the server's answers for known and unknown packages, and the
 * service path from startVersionCheck through GetVersionService to foundVersions. They also cover
 * the empty version kept for a package reported without one, and how the DAO stores repeated and
 * updated rows. waitFor idles the main looper between checks so callbacks queued there can run.
 */
package com.drametix.versionupdate

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.FrameLayout
import androidx.room.Room
import com.drametix.versionupdate.database.AppData
import com.drametix.versionupdate.database.AppDataBase
import com.drametix.versionupdate.listener.AppVersionListener
import com.drametix.versionupdate.network.APIClient
import com.drametix.versionupdate.repository.DBManager
import com.drametix.versionupdate.service.GetVersionService
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import versionserver.VersionServer
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionLibraryTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port. The chosen port is read back from
        // server.address to build the base URL.
        server = VersionServer.start(0, Path.of("stubs/versionserver/catalogue.properties"))
        System.setProperty("versionupdate.server.url", "http://localhost:${server.address.port}/")
        // Cleared so each test builds its API client and database afresh, against the URL set just
        // above.
        APIClient.apiService = null
        AppDataBase.instance = null
        install("com.example.notes", "1.0")
    }

    @After
    fun tearDown() {
        AppPackageManager.stopVersionCheck(app)
        server.stop(0)
    }

    @Test
    fun serverAnswersKnownPackageAndAnEmptyVersionForUnknown() {
        val answers = mutableListOf<String>()
        VersionManager.init(app, AppVersionListener { version, pkg, _, type, _ -> answers.add("$pkg $version $type") }, FrameLayout(app))
        VersionManager.checkAppUpdate("com.example.unknown", "1.0", "1")
        VersionManager.checkAppUpdate("com.example.notes", "1.0", "1")
        waitFor { answers.size == 2 }
        // Sorted because the two answers may come back in either order. The unknown package gets
        // an empty version, which leaves two spaces between its name and the type.
        assertEquals(listOf("com.example.notes 2.0.1 A", "com.example.unknown  A"), answers.sorted())
    }

    @Test
    fun serviceTakesListAndThresholdAndBroadcastsVersions() {
        // A row checked an hour ago: stale under a 30-minute threshold, so the server is asked again.
        val db = Room.databaseBuilder(app, AppDataBase::class.java, "software_update_database").build()
        AppDataBase.instance = db
        // lastSyncTime is one hour back, 3 600 000 ms, so it is older than the 30-minute
        // threshold.
        val row = AppData().apply { packageName = "com.example.notes"; currentVersion = "1.0"; availableVersion = "1.5"; lastSyncTime = System.currentTimeMillis() - 3_600_000 }
        // Run on a separate thread and joined, because Room rejects queries on the main thread
        // unless they are allowed.
        Thread { db.versionDao().insert(row) }.apply { start(); join() }
        ShadowSettings.setCanDrawOverlays(true)

        AppPackageManager.startVersionCheck(app, arrayListOf("com.example.notes"), "3", "30", null)
        val intent = shadowOf(app).nextStartedService
        // The threshold "30" is read as minutes: 30 × 60000 gives 1 800 000 ms.
        assertEquals(30 * 60000L, intent.getLongExtra("REQUEST_THRESHOLD_TIME", 0))
        // Robolectric records the started service but does not run it. Building it with the
        // captured intent and calling startCommand runs the check.
        Robolectric.buildService(GetVersionService::class.java, intent).create().startCommand(0, 1)

        // updateState turning false is taken as the end of the check before the result is read.
        waitFor { AppPackageManager.updateState.value == false }
        assertEquals("2.0.1", AppPackageManager.foundVersions["com.example.notes"])
    }

    @Test
    fun packageWithoutVersionCountsAsError() {
        // A null version of type "D" is still recorded, as an empty string.
        AppPackageManager.onVersionChanged(null, "com.example.notes", 0, "D", true)
        waitFor { AppPackageManager.foundVersions.containsKey("com.example.notes") }
        assertEquals("", AppPackageManager.foundVersions["com.example.notes"])
    }

    @Test
    fun databaseKeepsOneRowPerPackage() {
        // An in-memory database that allows main-thread queries, so the DAO calls below run
        // directly.
        val dao = Room.inMemoryDatabaseBuilder(app, AppDataBase::class.java).allowMainThreadQueries().build().versionDao()
        dao.insert(AppData().apply { packageName = "p"; currentVersion = "1.0" })
        dao.insert(AppData().apply { packageName = "p"; currentVersion = "1.1" })
        DBManager().apply { versionDao = dao }.saveVersion("2.0", "p", 5L, true)
        dao.markVariesWithDevice("p")
        val saved = dao.getAppData("p")!!
        // After the second insert of "p" the row holds 1.1, so an insert for the same package
        // replaces the row. saveVersion then fills in the available version, sync time and
        // web-loading flag. One markVariesWithDevice call leaves the count at 1.
        assertEquals(listOf("1.1", "2.0", 5L, true, 1), listOf(saved.currentVersion, saved.availableVersion, saved.lastSyncTime, saved.webLoading, saved.variesDeviceCount))
        assertNull(dao.getAppData("q"))
    }

    private fun install(pkg: String, version: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = version
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
    }

    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 10 seconds without failing by itself; the assertion that follows reports
        // the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs everything queued on the main looper, then sleeps 20 ms so background threads
            // can make progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

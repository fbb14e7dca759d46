/*
 * Robolectric tests drive the tools screens end to end. Tests first seed a system service shadow
 * or a setting: telephony, sensors, the battery broadcast, connectivity and Wi-Fi, camera, storage
 * or app-ops. They then open ShowToolsActivity through the same start helper the app uses, and
 * compare the rendered text with values derived from those inputs. Device-information sub-screens
 * are reached by clicking a row of its list, which pushes a detail screen that back navigation
 * pops. Screens that fill in data from a background thread are polled with short sleeps and
 * main-looper idles until their last value shows. FakeMediaStore answers media queries from an
 * in-memory table, so storage counts come from known rows.
 */
package com.ralrovo.softwareupdate.ui

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.UserHandle
import android.os.storage.StorageManager
import android.app.usage.StorageStatsManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Range
import android.util.Size
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.ui.activities.ShowToolsActivity
import com.ralrovo.softwareupdate.ui.fragments.StorageInfoFragment
import com.ralrovo.softwareupdate.ui.fragments.StorageInfoPermissionCallback
import java.io.File
import java.net.InetAddress
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.StorageVolumeBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The plain Application class and the fixed qualifiers give every test the same display:
 * w360dp-h640dp at xhdpi (density 2) is 720x1280 pixels, which the display test checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class ToolsScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun deviceName() {
        // The device screen reads this global setting as the device name, and "Test Phone" is what
        // deviceScreenShowsNameBuildAndAndroidId expects.
        Settings.Global.putString(app.contentResolver, "device_name", "Test Phone")
        // a device has a primary external volume; Environment.isExternalStorageManager() reads it
        ShadowEnvironment.addExternalDir("emulated0")
    }

    /** Opens the tools screen the way the dashboard's tools list does. */
    private fun open(position: Int): ShowToolsActivity {
        // Any started activity can serve as the caller; its shadow records the intent that start()
        // fires instead of launching it.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The position picks which tool the host shows: 0 is device information, 1 storage, 2 OS
        // info and 9 phone OS details, as the title and storage tests show.
        ShowToolsActivity.start(caller, position, true)
        val intent = shadowOf(caller).nextStartedActivity
        // The captured intent launches the real host through its lifecycle up to resume, and
        // idling afterwards runs posted work before any assertion.
        return Robolectric.buildActivity(ShowToolsActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens device information, then its item [index]. */
    private fun openItem(index: Int): ShowToolsActivity {
        val activity = open(0)
        // The index counts rows of the device-information list; a view holder exists only for a
        // laid-out row, and the click opens the matching detail screen.
        activity.findViewById<RecyclerView>(R.id.mRecyclerView).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // Idling lets the detail screen's views exist before the caller looks them up.
        idle()
        return activity
    }

    /**
     * Reads a TextView's text as a String; a missing view fails with a NullPointerException here.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun toolsHostTitleFollowsTheBackStack() {
        // Each call to open builds a fresh host, so the two titles come only from the positions
        // passed.
        assertEquals("OS Info", open(2).binding!!.toolbar.title)
        assertEquals("Phone OS Details", open(9).binding!!.toolbar.title)

        // Row 6 of device information opens the display screen, whose title replaces the host's.
        val activity = openItem(6)
        assertEquals("Display", activity.binding!!.toolbar.title)
        // Popping the detail screen must bring back the list's title, so the title tracks the back
        // stack rather than being set once.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("Device Info", activity.binding!!.toolbar.title)
    }

    @Test
    fun deviceInformationShowsModelMakerAndNetworkCountry() {
        // The screen prints the network country code together with its country name, so "in"
        // becomes "in (India)".
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("in")
        val activity = open(0)

        assertEquals(Build.MODEL, activity.text(R.id.namePhoneModel))
        assertEquals(Build.MANUFACTURER, activity.text(R.id.nameDeviceMaker))
        // Expected strings follow the SDK level the runner emulates, Android 15, the same level
        // the OS info test checks as API 35.
        assertEquals("Android 15", activity.text(R.id.nameAndroidOs))
        assertEquals("in (India)", activity.text(R.id.nameCountryISO))
        // Seven entries; openItem indexes 0 to 6 reach the device, sensors, processor, battery,
        // network, camera and display screens.
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)

        // The remove-ads button starts the billing screen, checked by the class name of the
        // started component.
        activity.findViewById<View>(R.id.btn_remove_ads).performClick()
        assertEquals("engine.app.inapp.BillingListActivityNew", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun deviceScreenShowsNameBuildAndAndroidId() {
        // Seeding the Android ID in secure settings before opening gives the device screen a known
        // value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val activity = openItem(0)

        assertEquals("Test Phone", activity.text(R.id.deviceName))
        assertEquals(Build.BOARD, activity.text(R.id.board))
        assertEquals(Build.HARDWARE, activity.text(R.id.hardware))
        assertEquals("a1b2c3", activity.text(R.id.androidID))
    }

    @Test
    fun sensorsListHasTheAdRowSecond() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // Two sensors with known names; each takes its type from newInstance and its name from its
        // shadow.
        for ((type, name) in listOf(Sensor.TYPE_ACCELEROMETER to "Accel X1", Sensor.TYPE_LIGHT to "Light L2")) {
            sensors.addSensor(ShadowSensor.newInstance(type).also { shadowOf(it).setName(name) })
        }
        val list = openItem(1).findViewById<RecyclerView>(R.id.rvSensors)

        // Two sensors plus one ad row make three items; the first sensor keeps position 0, and the
        // ad sits at position 1 with view type 0.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Accel X1", (list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_sensors)).text)
        assertEquals(0, list.adapter!!.getItemViewType(1))
    }

    @Test
    fun sensorsListWithoutSensorsKeepsOnlyTheAdRow() {
        // With no sensors registered, the list still holds its ad row, so the count is one rather
        // than zero.
        val list = openItem(1).findViewById<RecyclerView>(R.id.rvSensors)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun processorScreenReadsCpuInfo() {
        val activity = openItem(2)
        // The CPU text must end with a hardware line built from Build.HARDWARE, whatever comes
        // before it.
        assertTrue(activity.text(R.id.cpu).endsWith("Hardware : " + Build.HARDWARE))
        // Only format and sign are checked: the text must parse as a Long of at least zero, so no
        // particular frequency is assumed.
        assertTrue(activity.text(R.id.maxFrequency).toLong() >= 0)
    }

    @Test
    fun batteryScreenConvertsTheStickyBroadcast() {
        // Because the broadcast is sticky and sent before the screen opens, a later registration
        // for ACTION_BATTERY_CHANGED receives these extras at once.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4350).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
        )
        val activity = openItem(3)

        // The expected texts trace the extras: level 45 over scale 100 gives 45.00%, 4350
        // millivolts over 1000 give 4.35, and 315 tenths of a degree give 31.5°C.
        assertEquals("45.00%", activity.text(R.id.batteryStatus))
        assertEquals("4.35 Volt", activity.text(R.id.batteryVoltage))
        assertEquals("Overheat", activity.text(R.id.batteryHealth))
        assertEquals("31.5°C", activity.text(R.id.batteryTemp))
    }

    @Test
    fun networkScreenShowsTheWifiConnection() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is marked as Wi-Fi through its capabilities, which the screen reports
        // as the type WiFi.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        )
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setSSID("HomeNet")
        shadowOf(wifi).setMacAddress("02:00:00:aa:bb:cc")
        shadowOf(wifi).setLinkSpeed(72)
        // The address setter of WifiInfo is hidden from the public SDK, so reflection sets the
        // address the screen must print.
        ReflectionHelpers.callInstanceMethod<Any>(
            wifi, "setInetAddress", ClassParameter.from(InetAddress::class.java, InetAddress.getByName("192.168.0.7"))
        )
        // The Wi-Fi manager reports this info as the current connection, with the SSID, MAC and 72
        // Mbps link speed the screen formats.
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        val activity = openItem(4)

        assertEquals("Connected", activity.text(R.id.connectionStatus))
        assertEquals("WiFi", activity.text(R.id.networkType))
        assertEquals("192.168.0.7", activity.text(R.id.ipAddress))
        assertEquals("02:00:00:aa:bb:cc", activity.text(R.id.macAddress))
        assertEquals("72 Mbps", activity.text(R.id.linkSpeed))
    }

    @Test
    fun networkScreenWithoutNetworkShowsDisconnected() {
        // Both the default-network flag and the active NetworkInfo are cleared, so either one the
        // screen consults reports no network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = openItem(4)

        assertEquals("Disconnected", activity.text(R.id.connectionStatus))
        // With no connection, the IP address field stays empty rather than showing a placeholder.
        assertEquals("", activity.text(R.id.ipAddress))
    }

    @Test
    fun cameraTabsListTheRearCameraCharacteristics() {
        // A rear-facing camera with chosen values; the array keys check how the screen joins
        // lists, including a 0x0 size and a 0.0 density.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, Range(100, 3200))
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_FILTER_DENSITIES, floatArrayOf(0f, 2f))
            set(CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES, arrayOf(Size(0, 0), Size(320, 240)))
        }
        // Camera id "0" carries these characteristics for the rear tab to read.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        val activity = openItem(5)
        // Page 0 is the rear camera tab.
        val rows = waitForRows(activity, 0)

        // The list opens with the please-read notice row before any characteristic.
        assertEquals(app.getString(R.string.please_read_this), rows.first().first)
        assertEquals("Available", rows.single { it.first == app.getString(R.string.flash_available) }.second)
        // The values are formatted from the seeded keys: orientation 90 becomes "90 deg", the
        // float array is joined as "0.0, 2.0" and the sizes as "0x0, 320x240".
        assertEquals("90 deg", rows.single { it.first == app.getString(R.string.orientation) }.second)
        assertEquals("0.0, 2.0", rows.single { it.first == app.getString(R.string.filter_densities) }.second)
        assertEquals("0x0, 320x240", rows.single { it.first == app.getString(R.string.thumbnail_sizes) }.second)
    }

    /** Key/value rows of the camera tab [page], once its background read has filled the list. */
    private fun waitForRows(activity: ShowToolsActivity, page: Int): List<Pair<String, String>> {
        // TabAdapter pages live in the activity's fragment manager
        val fragment = activity.supportFragmentManager.fragments
            .single { it.javaClass.simpleName == if (page == 0) "RearCameraFragment" else "FrontCameraFragment" }
        // The list exists with the fragment's view, but it gets its adapter only after the
        // background read, hence the wait below.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Polls up to 500 times with 20 ms sleeps, about ten seconds in all, idling the main
        // looper each round so results posted back from the background are delivered.
        for (i in 0 until 500) {
            if (list.adapter != null) break
            Thread.sleep(20)
            idle()
        }
        // Measuring 720 px wide with a very tall limit binds every row at once, since
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, 100000)
        // Each row becomes a key-value pair from its two TextViews, in adapter order.
        return (0 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.textKey).text.toString() to row.findViewById<TextView>(R.id.textValue).text.toString()
        }
    }

    @Test
    fun displayScreenShowsMetricsAndDiagonal() {
        // The xhdpi qualifier gives density 2.0 and 320 dpi, and 360x640 dp doubles to 720x1280
        // pixels.
        val activity = openItem(6)

        assertEquals("2.0", activity.text(R.id.density))
        assertEquals("320 dpi", activity.text(R.id.densityDpi))
        // The inches in the comment below come from 720 and 1280 pixels over 320 dpi; the
        // diagonal, the square root of 2.25² + 4.0², is about 4.589 and is printed with two
        // decimals.
        assertEquals("720x1280 pixels", activity.text(R.id.screenResolution))
        // 2.25 by 4.0 inches
        assertEquals("4.59 inches", activity.text(R.id.screenSize))
    }

    @Test
    fun osInfoShowsBuildAndOpensDeviceInfoSettings() {
        val activity = open(2)

        // API 35, its release name and release 15 come from the emulated SDK, while the
        // fingerprint and build ID are read straight from Build.
        assertEquals("35", activity.text(R.id.tvApiLevel))
        assertEquals("Vanilla Ice Cream", activity.text(R.id.tvVersionName))
        assertEquals("15", activity.text(R.id.tvVersion))
        assertEquals(Build.FINGERPRINT, activity.text(R.id.tvFingerprint))
        assertEquals(Build.ID, activity.text(R.id.tvBuildID))

        // The update button opens the system device-info settings, checked by the action of the
        // started intent.
        activity.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun storageInfoShowsInternalStorageAndSizesAndCountsByKind() {
        // One mounted primary volume for user 0 at /storage/emulated/0; its UUID keys the free and
        // total bytes set next.
        val volume = StorageVolumeBuilder(
            "emulated", File("/storage/emulated/0"), "Internal shared storage", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED
        ).build()
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
        // 8,000,000,000 total and 2,000,000,000 free bytes, in decimal units, give the "8.00 GB
        // total, 2.00 GB free" line.
        shadowOf(app.getSystemService(StorageStatsManager::class.java))
            .setStorageDeviceFreeAndTotalBytes(UUID.fromString(volume.uuid), 2_000_000_000, 8_000_000_000)
        // All-files access is granted up front, so the screen loads without asking.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED)
        // Extension-to-MIME mappings are registered so that lookups by extension, such as apk or
        // zip, resolve.
        for ((extension, mime) in MIME_TYPES) shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(extension, mime)
        // The provider answers the "media" authority used by MediaStore URIs; each add is one file
        // row with media type 0 for none, 1 for image or 3 for video.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media").apply {
            // The two images total 4,000,000 bytes, shown as 4.00 MB; the video is 400 MB, and the
            // 5,000-byte zip counts as an archive.
            add(1, "/pics/a.jpg", "image/jpeg", 1_000_000)
            add(1, "/pics/b.jpg", "image/jpeg", 3_000_000)
            add(3, "/movies/c.mp4", "video/mp4", 400_000_000)
            add(0, "/docs/d.zip", "application/zip", 5_000)
        }
        // Files in the download folder are found on disk rather than through the provider: 1,500 +
        // 500 bytes make 2 files and 2.00 kB.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        File(downloads, "e.bin").writeBytes(ByteArray(1_500))
        File(downloads, "f.txt").writeBytes(ByteArray(500))
        // An APK written to disk under Apps gives the APK row its one file.
        File(Environment.getExternalStorageDirectory(), "Apps/app.apk").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(10))

        val activity = open(1)
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Joins a kind's name and size text, where the kind is its adapter position.
        fun row(kind: Int): String {
            val view = rows.findViewHolderForAdapterPosition(kind)!!.itemView
            return view.findViewById<TextView>(R.id.storageName).text.toString() + " " + view.findViewById<TextView>(R.id.storageSize).text
        }
        // the APK walk is FetchData's last step
        for (i in 0 until 500) {
            // Row 3 shows "files" once the scan has filled it; the loop polls as elsewhere, for
            // about ten seconds at most.
            if (row(3).contains("files")) break
            Thread.sleep(20)
            idle()
        }

        // The percentages are each kind's bytes over the 8 GB total: 400 MB is 5%, while 4 MB and
        // smaller show 0%.
        assertEquals("Internal storage: 8.00 GB total, 2.00 GB free", activity.text(R.id.tvInternal))
        assertEquals("Images(0%) 2 files | 4.00 MB", row(0))
        assertEquals("Videos(5%) 1 files | 400 MB", row(2))
        assertEquals("Apps (APK)(0%) 1 files | 0 B", row(3))
        assertEquals("Archives(0%) 1 files | 5.00 kB", row(5))
        assertEquals("Downloads(0%) 2 files | 2.00 kB", row(6))
        // Robolectric keeps the app's external files outside primary storage, which the screen takes for an SD card
        assertTrue(activity.text(R.id.tvSdCard).matches(Regex("SD card /.*/: .* used \\(\\d+%\\)")))
    }

    @Test
    fun storageInfoAsksForAllFilesAccessAndLoadsOnceGranted() {
        // With access denied, opening storage must start the system all-files access screen for a
        // result.
        setAllFilesAccess(AppOpsManager.MODE_IGNORED)
        val activity = open(1)
        // the queue also holds the start of the tools screen itself
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION }

        // The request names this app through a package: URI.
        assertEquals("package:" + app.packageName, request.intent.dataString)
        // Access is granted before the result is delivered, as when a user comes back from
        // settings; the screen then shows its seven rows.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun storagePermissionResultReloadsOnlyWhenGranted() {
        setAllFilesAccess(AppOpsManager.MODE_IGNORED)
        val activity = open(1)
        // The storage fragment is the host's only fragment, so single() finds it.
        val fragment = activity.supportFragmentManager.fragments.single() as StorageInfoFragment
        val callback = StorageInfoPermissionCallback(fragment)

        // Clearing the items first makes any reload show up as a non-null list.
        fragment.items = null
        // The callback takes permission results as a map, and a denied READ_EXTERNAL_STORAGE
        // result must leave the items untouched.
        callback.onActivityResult(mapOf("android.permission.READ_EXTERNAL_STORAGE" to false))
        assertNull(fragment.items)
        // A grant fills all seven kinds at once and starts the size scan in the background.
        callback.onActivityResult(mapOf("android.permission.READ_EXTERNAL_STORAGE" to true))
        assertEquals(7, fragment.items!!.size)
        // the granted result also starts the scan, whose last count is the APKs'
        for (i in 0 until 500) {
            // The APK row at index 3 is counted last, so "files" in its text marks the scan as
            // done.
            if (fragment.items!![3].size!!.contains("files")) break
            Thread.sleep(20)
            idle()
        }
        assertTrue(fragment.items!![3].size!!.contains("files"))
    }

    /**
     * Sets the manage_external_storage app-op for this app's uid and package, which decides
     * whether the storage screen has all-files access.
     */
    private fun setAllFilesAccess(mode: Int) = app.getSystemService(AppOpsManager::class.java)
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, mode)

    /** MediaStore under test: one table of files, filtered by the media type the URI names. */
    class FakeMediaStore : ContentProvider() {
        // Created in onCreate, so add and query need the provider to be set up first.
        private lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            // A null path gives an in-memory database that lasts as long as the provider.
            db = SQLiteDatabase.create(null)
            // The columns follow the MediaStore fields a media query may project, so projections
            // that name them succeed.
            db.execSQL(
                "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT, _size INTEGER," +
                    " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, media_type INTEGER, is_music INTEGER," +
                    " duration INTEGER, artist TEXT, album_id INTEGER, album_art TEXT)"
            )
            return true
        }

        // Adds one file row whose display name and title come from the path, for example
        // /pics/a.jpg gives a.jpg and a; only media type 2 is flagged as music.
        fun add(mediaType: Int, path: String, mime: String, size: Long) {
            db.insert("files", null, ContentValues().apply {
                put("_data", path); put("_display_name", File(path).name); put("title", File(path).nameWithoutExtension)
                put("mime_type", mime); put("_size", size); put("media_type", mediaType); put("is_music", if (mediaType == 2) 1 else 0)
            })
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): android.database.Cursor {
            val type = when (uri.pathSegments.getOrNull(1)) {
                "images" -> "media_type = 1"
                "audio" -> if (uri.pathSegments.getOrNull(2) == "albums") "0" else "media_type = 2"
                "video" -> "media_type = 3"
                else -> null
            }
            // The type filter and the caller's selection are joined with AND, the selection
            // wrapped in parentheses so its own ORs stay grouped; with neither, null selects every
            // row.
            val where = listOfNotNull(type, selection?.let { "($it)" }).joinToString(" AND ").ifEmpty { null }
            return db.query("files", projection, where, args, null, null, sortOrder)
        }

        // Writes and MIME lookups are not used here; they return null or zero rows.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * Extensions the storage screen looks up, each mapped to its standard MIME type.
         */
        private val MIME_TYPES = mapOf(
            "apk" to "application/vnd.android.package-archive", "pdf" to "application/pdf", "txt" to "text/plain",
            "csv" to "text/csv", "xml" to "text/xml", "zip" to "application/zip", "rar" to "application/x-rar-compressed",
            "doc" to "application/msword", "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "ppt" to "application/vnd.ms-powerpoint", "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "xls" to "application/vnd.ms-excel"
        )
    }
}

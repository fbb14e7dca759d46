/*
 * Tests FetchData, the storage scanner, under a plain Application so that none of the app's own
 * startup runs. One case fakes a mounted internal volume with its free and total bytes and checks
 * the formatted used/total string and its percent. Another fills a fake media provider with an APK
 * and an image and runs the background step directly. The last checks which external root is
 * picked from the app's external file directories.
 */
package com.ralrovo.softwareupdate.storage

import android.app.Application
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Environment
import android.os.UserHandle
import android.os.storage.StorageManager
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import com.ralrovo.softwareupdate.ui.ToolsScreensTest
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FetchDataTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun internalStorageIsUsedOfTotalWithTruncatedPercent() {
        val storage = context.getSystemService(StorageManager::class.java)
        val volume = StorageVolumeBuilder(
            "emulated", File("/storage/emulated/0"), "Internal shared storage", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED
        ).build()
        shadowOf(storage).addStorageVolume(volume)
        shadowOf(context.getSystemService(StorageStatsManager::class.java))
            .setStorageDeviceFreeAndTotalBytes(UUID.fromString(volume.uuid), 3_000, 8_000)
        val fetch = FetchData(Robolectric.buildActivity(FragmentActivity::class.java).get(), null)

        fetch.searchInternalStorage()

        // 5 000 of 8 000 bytes used is 62.5 %, shown as 62
        assertEquals("5.00 kB | 8.00 kB#62", fetch.internalStorageInfo)
    }

    @Test
    fun newestApkCheckGoesOnToTheImages() {
        // The apk mapping is added so that the shadowed MimeTypeMap knows this extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("apk", "application/vnd.android.package-archive")
        Robolectric.setupContentProvider(ToolsScreensTest.FakeMediaStore::class.java, "media").apply {
            add(0, "/Apps/app.apk", "application/vnd.android.package-archive", 10)
            add(1, "/pics/a.jpg", "image/jpeg", 1_000)
        }
        val fetch = FetchData(Robolectric.buildActivity(FragmentActivity::class.java).get(), null)

        // The background step is called directly on the test thread, so it runs synchronously, and
        // after the APK check it is expected to reach the images and collect the one JPEG.
        fetch.doInBackground(15)

        assertEquals(1, fetch.images.size)
    }

    @Test
    fun externalRootIsTheVolumeOutsidePrimaryStorage() {
        val primary = Environment.getExternalStorageDirectory().absolutePath
        // Builds a context whose external files dirs are exactly the given paths.
        fun dirs(vararg paths: String) = object : ContextWrapper(context) {
            override fun getExternalFilesDirs(type: String?) = paths.map { File(it) }.toTypedArray()
        }

        // The expected root is the secondary path cut before Android/ with its trailing slash
        // kept, and with only the primary path given no root is expected, so the result is null.
        assertEquals(
            "/storage/1A2B-3C4D/",
            FetchData.findExternalStorageRoot(dirs("$primary/Android/data/app/files", "/storage/1A2B-3C4D/Android/data/app/files"))
        )
        assertNull(FetchData.findExternalStorageRoot(dirs("$primary/Android/data/app/files")))
    }
}

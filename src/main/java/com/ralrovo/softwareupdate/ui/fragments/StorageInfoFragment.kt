/*
 * Shows internal total and free space, one size row per kind, a ring chart and an SD card line.
 * onViewCreated fills the sizes and rows before it hands the list to the adapter and draws the
 * ring, because both read them. Sizes come from MediaStore queries and a Downloads listing.
 * FetchData's file counts arrive later and rebuild single rows through updateProgress. FetchData
 * starts only once storage access is held.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.format.Formatter
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentStorageInfoBinding
import com.ralrovo.softwareupdate.model.StorageModel
import com.ralrovo.softwareupdate.storage.FetchData
import com.ralrovo.softwareupdate.storage.GraphData
import com.ralrovo.softwareupdate.storage.StorageHelper
import com.ralrovo.softwareupdate.ui.adapter.StorageInfoAdapter
import unnamed.CallbackDispatcher
import unnamed.MultiClickListener

/**
 * Storage info: internal total and free, the SD card when one is mounted, and per kind (rows of
 * R.array.storage_items) the bytes MediaStore holds and the file count of FetchData's scan.
 */
class StorageInfoFragment : BaseFragment(R.layout.fragment_storage_info), FetchData.IProgressUpdate {

    /**
     * Set in onViewCreated; every use goes through safe calls, so work done without a view is
     * skipped.
     */
    var binding: FragmentStorageInfoBinding? = null
    /**
     * Holds one row per kind in KIND_CODES order; the adapter holds this same list, so
     * updateProgress replaces rows by kind index.
     */
    var items: ArrayList<StorageModel>? = null
    val mContext: Context? get() = context

    private var totalBytes = 0L
    private var freeBytes = 0L
    private val sizes = LongArray(KIND_CODES.size)
    /**
     * Count text per kind from FetchData, null until it arrives; while null, row shows the size
     * alone.
     */
    private val counts = arrayOfNulls<String>(KIND_CODES.size)

    /**
     * Registered as a field because the Activity Result API requires registration before the
     * fragment is created; used only below API 30.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        StorageInfoPermissionCallback(this)::onActivityResult
    )
    private val allFilesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentStorageInfoBinding.bind(view)
        if (isEtc4Enabled()) {
            binding?.llAds?.removeAdsButton?.visibility = View.GONE
        } else {
            binding?.llAds?.removeAdsButton?.visibility = View.VISIBLE
        }
        binding?.llAds?.adsRect?.addView(loadBannerRectangle("STORAGE_PAGE_"))
        binding?.llAds?.removeAdsButton?.setOnClickListener(MultiClickListener(this, 20))

        items = ArrayList()
        loadStorageSizes()
        binding?.recyclerView?.adapter = StorageInfoAdapter(view.context, items ?: return)
        setupGraph()
        // From API 30, broad file access needs the all-files access setting, which is opened for
        // this app when it is missing.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                loadStorageInfoFromPermission(this)
            } else {
                allFilesLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.fromParts("package", view.context.packageName, null)
                    )
                )
            }
        } else if (ContextCompat.checkSelfPermission(view.context, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            loadStorageInfoFromPermission(this)
        } else {
            permissionLauncher.launch(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }
    }

    /** Starts FetchData's full scan; its counts come back through [progressUpdate] on the main thread. */
    fun loadStorageInfoFromPermission(progressUpdate: FetchData.IProgressUpdate) {
        FetchData(requireActivity(), progressUpdate).execute(0)
    }

    /** Internal total and free, then one row per kind into [items]. */
    fun loadStorageSizes() {
        // Without a context nothing is filled: the list stays empty and every value the ring reads
        // stays zero.
        val context = context ?: return
        totalBytes = StorageHelper.getTotalMemory(context)
        freeBytes = StorageHelper.getAvailableMemory(context)
        binding?.tvInternal?.text = getString(
            R.string.storage_internal,
            Formatter.formatFileSize(context, totalBytes),
            Formatter.formatFileSize(context, freeBytes)
        )
        // Appending in kind order keeps each row's list index equal to its kind, which
        // updateProgress relies on.
        for (kind in KIND_CODES.indices) {
            sizes[kind] = kindSize(context, kind)
            items?.add(row(context, kind))
        }
    }

    private fun row(context: Context, kind: Int): StorageModel {
        val size = Formatter.formatFileSize(context, sizes[kind])
        // Truncated integer share: 3,000,000,000 of 64,000,000,000 bytes gives 4; a zero total
        // gives 0 instead of dividing by zero.
        val percent = if (totalBytes > 0) sizes[kind] * 100 / totalBytes else 0
        // After FetchData sends a count, the label combines count and size; before that it is the
        // size alone.
        return StorageModel(counts[kind]?.let { getString(R.string.storage_files, it, size) } ?: size, percent.toString())
    }

    private fun kindSize(context: Context, kind: Int): Long {
        val files = MediaStore.Files.getContentUri("external")
        return when (kind) {
            0 -> sumSize(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, emptyList())
            1 -> sumSize(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.IS_MUSIC + " != 0", emptyList())
            2 -> sumSize(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, emptyList())
            // Downloads is measured on disk by summing the lengths of its direct entries; a null
            // listFiles result gives 0.
            6 -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles()?.sumOf { it.length() } ?: 0
            else -> {
                val mimeTypes = KIND_EXTENSIONS[kind].mapNotNull { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
                // With no known MIME type the query is skipped, since an empty IN () is invalid
                // SQL; two types give "mime_type IN (?,?)" with both as arguments.
                if (mimeTypes.isEmpty()) 0 else sumSize(
                    context, files,
                    MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + mimeTypes.joinToString(",") { "?" } + ")",
                    mimeTypes
                )
            }
        }
    }

    /**
     * Column 0 of the first row is the total; a null cursor or no rows gives 0, and use closes the
     * cursor on return.
     */
    private fun sumSize(context: Context, uri: Uri, selection: String?, args: List<String>): Long {
        context.contentResolver.query(uri, StorageHelper.SIZE_PROJECTION, selection, args.toTypedArray(), null)?.use {
            return if (it.moveToFirst()) it.getLong(0) else 0
        }
        return 0
    }

    /** A ring over the internal storage: one arc per kind, the rest of the used space, then free space. */
    fun setupGraph() {
        val graph = binding?.ivGraph ?: return
        val segments = ArrayList<GraphData>()
        sizes.forEachIndexed { kind, size -> segments.add(GraphData(size.toFloat(), kind)) }
        // Used space outside every kind, clamped at zero so kind totals above the used space never
        // draw a negative arc; index 7 picks dark grey, and free space at 8 gets light grey.
        segments.add(GraphData((totalBytes - freeBytes - sizes.sum()).coerceAtLeast(0).toFloat(), KIND_CODES.size))
        segments.add(GraphData(freeBytes.toFloat(), KIND_CODES.size + 1))
        val sum = segments.sumOf { it.value.toDouble() }.toFloat()
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Canvas angles run clockwise from three o'clock, so -90 starts the ring at twelve.
        var angle = -90f
        for (segment in segments) {
            segment.startValue = angle
            // The sweep is the segment's share of 360: 32 of 64 units sweeps 180; a zero sum gives
            // zero sweeps and no visible ring.
            segment.endValue = angle + if (sum > 0) segment.value / sum * 360f else 0f
            angle = segment.endValue
            segment.paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 28f
                color = GRAPH_COLORS[segment.index]
            }
            // The 160-pixel square keeps the 28-pixel stroke inside the 200-pixel bitmap;
            // useCenter false draws ring arcs, not wedges.
            canvas.drawArc(RectF(20f, 20f, 180f, 180f), segment.startValue, segment.endValue - segment.startValue, false, segment.paint)
        }
        graph.setImageBitmap(bitmap)
    }

    /** FetchData's progress: 13 is the SD card ("root@used | total#percent"), the kind codes are file counts. */
    override fun updateProgress(position: Int, message: String?) {
        val context = context ?: return
        if (position == 13) {
            if (message == null) return
            binding?.tvSdCard?.apply {
                // Split at the first '@' and '#': "A@B | C#D" gives A, "B | C" and D; when a
                // delimiter is missing, the calls using it return the whole string they were
                // given.
                text = getString(
                    R.string.storage_sd_card,
                    message.substringBefore('@'),
                    message.substringAfter('@').substringBefore('#'),
                    message.substringAfter('#')
                )
                visibility = View.VISIBLE
            }
            return
        }
        // Maps the code to its kind: 14 lands on kind 3 as 4 does; codes in no list, such as 5,
        // are ignored.
        val kind = KIND_CODES.indexOfFirst { position in it }
        if (kind < 0) return
        // A null message clears the count, returning the row to the size alone.
        counts[kind] = message
        items?.set(kind, row(context, kind))
        binding?.recyclerView?.adapter?.notifyItemChanged(kind)
    }

    companion object {
        /** FetchData's progress codes per row of R.array.storage_items. */
        private val KIND_CODES = arrayOf(intArrayOf(1), intArrayOf(2), intArrayOf(3), intArrayOf(4, 14), intArrayOf(7), intArrayOf(10), intArrayOf(11))
        /**
         * Used only for kinds 3, 4 and 5; the other kinds are measured through their own tables or
         * the Downloads listing.
         */
        private val KIND_EXTENSIONS = arrayOf(
            emptyList(), emptyList(), emptyList(), listOf("apk"),
            listOf("doc", "docx", "ppt", "pptx", "xls", "txt", "csv", "xml"), listOf("zip", "rar"), emptyList()
        )
        /**
         * Indexed by segment: 0 to 6 for the kinds, 7 for other used space, 8 for free space; a
         * new kind needs entries at matching indices here, in KIND_CODES and in KIND_EXTENSIONS.
         */
        private val GRAPH_COLORS = intArrayOf(
            0xFFE91E63.toInt(), 0xFF3F51B5.toInt(), 0xFFFF5722.toInt(), 0xFF4CAF50.toInt(),
            0xFF2196F3.toInt(), 0xFF795548.toInt(), 0xFF009688.toInt(), Color.DKGRAY, Color.LTGRAY
        )
    }
}

/*
 * Loads front-facing camera details on a background coroutine through getCameraInfo, puts a
 * warning entry from string resources first, and shows the list in the RecyclerView through
 * CameraAdapter. The progress bar is visible from the start of the load until the adapter is set.
 * The launched Job is kept in loadJob so that onDestroyView can cancel the load along with the
 * view.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.view.View
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentFrantCameraBinding
import com.ralrovo.softwareupdate.model.CameraInfo
import com.ralrovo.softwareupdate.ui.adapter.CameraAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontCameraFragment : BaseFragment(R.layout.fragment_frant_camera) {
    private lateinit var binding: FragmentFrantCameraBinding
    private lateinit var context: Context
    private var loadJob: Job? = null
    override fun onAttach(context: Context) {
        // Keeps only the first context given, which the background load passes to getCameraInfo.
        if (!::context.isInitialized) {
            this.context = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentFrantCameraBinding.bind(view)
        binding.progressbar.visibility = View.VISIBLE

        // Put a warning entry at the top of the camera info list
        val warningTitle = getString(R.string.please_read_this)
        // Both strings are read on the main thread before the launch, so the coroutine only
        // captures plain values.
        val warningValue = getString(R.string.please_read_this_value)
        // The camera query runs on Dispatchers.Default, and the Job is kept so it can be
        // cancelled.
        loadJob = CoroutineScope(Dispatchers.Default).launch {
            // When no context is stored, the list is null and no adapter is set.
            val list = (if (::context.isInitialized) getCameraInfo(CameraCharacteristics.LENS_FACING_FRONT, context) else null)?.toMutableList()
            // Index 0 puts the warning first and shifts every camera entry down by one.
            list?.add(0, CameraInfo(warningTitle, warningValue))
            withContext(Dispatchers.Main) {
                binding.recyclerView.apply {
                    // A null list returns from withContext here, which skips hiding the progress
                    // bar.
                    val cameraAdapter = CameraAdapter(list ?: return@withContext)
                    adapter = cameraAdapter
                }
                binding.progressbar.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling the load means the main-thread block is not entered after the view is gone.
        loadJob?.cancel()
        super.onDestroyView()
    }

}

/*
 * Shows a list of rear-facing camera details. After the view is bound, a progress bar appears and
 * a coroutine on the Default dispatcher builds the list through getCameraInfo with
 * LENS_FACING_BACK. It puts a note item built from string resources at the front of that list. It
 * then switches to the Main dispatcher to attach a CameraAdapter and hide the progress bar. The
 * job is kept in loadJob so that it can be cancelled when the view is destroyed or rebuilt.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.util.Log
import android.view.View
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentRearCameraBinding
import com.ralrovo.softwareupdate.model.CameraInfo
import com.ralrovo.softwareupdate.ui.adapter.CameraAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RearCameraFragment : BaseFragment(R.layout.fragment_rear_camera) {

    private var binding: FragmentRearCameraBinding? = null

    private var attachedContext: Context? = null

    /**
     * Holds the running load so that onDestroyView and the next onViewCreated can cancel it before
     * it touches a view that no longer exists.
     */
    private var loadJob: Job? = null

    override fun onDestroyView() {
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }
    override fun onAttach(context: Context) {
        // Only the first context is kept; later attaches leave the stored one unchanged.
        if (attachedContext == null) {
            attachedContext = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = FragmentRearCameraBinding.bind(view)

        binding?.run {
            binding?.progressbar?.visibility = View.VISIBLE

            // Cancels any earlier load first, so only one job can set the adapter for the current
            // view.
            loadJob?.cancel()
            loadJob = CoroutineScope(Dispatchers.Default).launch {

                val context = attachedContext
                val newList = context?.let { getCameraInfo(CameraCharacteristics.LENS_FACING_BACK, it) }?.toMutableList()

                // Index 0 puts the note at the top, ahead of every camera entry.
                if (context != null) newList?.add(0, CameraInfo(context.getString(R.string.please_read_this), context.getString(R.string.please_read_this_value)))

                withContext(Dispatchers.Main) {

                    Log.d("RearCameraFragment", "onViewCreated343 A14 : $newList")

                    binding?.recyclerView?.run {
                        // With no context the list is null, and this return also skips hiding the
                        // progress bar, so it stays visible.
                        if (newList == null) return@withContext
                        adapter = CameraAdapter(newList)
                    }

                    binding?.progressbar?.visibility = View.GONE
                }
            }
        }
    }
}

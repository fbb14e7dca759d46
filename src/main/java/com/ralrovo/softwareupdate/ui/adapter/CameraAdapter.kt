/*
 * Shows a list of CameraInfo key/value pairs, one row per entry, using the list reference fixed at
 * construction.
 */
package com.ralrovo.softwareupdate.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrovo.softwareupdate.databinding.CameraAdapterLayoutBinding
import com.ralrovo.softwareupdate.model.CameraInfo

class CameraAdapter(private val cameras: List<CameraInfo>) :
    RecyclerView.Adapter<CameraAdapter.RearCameraViewHolder>() {

    override fun getItemCount(): Int {
        return cameras.size
    }

    override fun onBindViewHolder(holder: RearCameraViewHolder, position: Int) {
        val info = cameras[position]

        holder.binding.apply {
            textValue.text = info.value
            textKey.text = info.key
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RearCameraViewHolder {

        val binding =
            CameraAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RearCameraViewHolder(binding)
    }

    /**
     * The holder keeps the binding it was inflated from, so onBindViewHolder writes straight to
     * its text views without looking them up again.
     */
    class RearCameraViewHolder(val binding: CameraAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}

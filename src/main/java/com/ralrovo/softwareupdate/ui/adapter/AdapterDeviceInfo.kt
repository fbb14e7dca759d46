/*
 * Lists device-info entries as rows of text and icon, pairing deviceInfo[position] with the
 * resource id at the same index in icons. All three lateinit properties must be assigned before
 * the RecyclerView asks for a count or binds a row. Each view holder keeps its inflated binding
 * and a reference back to this adapter, and both are set in onCreateViewHolder before any bind.
 */
package com.ralrovo.softwareupdate.ui.adapter

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrovo.softwareupdate.databinding.DeviceInfoAdapterBinding
import unnamed.MultiClickListener

class AdapterDeviceInfo : RecyclerView.Adapter<AdapterDeviceInfo.DeviceInfoViewHolder>() {
    lateinit var deviceInfo: Array<String>
    lateinit var icons: TypedArray
    lateinit var clickListener: (Int) -> Unit

    override fun getItemCount(): Int {
        return deviceInfo.size
    }

    override fun onBindViewHolder(holder: DeviceInfoViewHolder, position: Int) {
        val text = deviceInfo[position]
        // Falls back to 0 when the entry at this index is not a resource id.
        val icon = icons.getResourceId(position, DeviceInfoViewHolder.DEFAULT_VALUE)
        holder.binding.apply {
            textDeviceInfo.text = text
            imgDeviceInfo.setImageResource(icon)
            // A new listener is attached on each bind, built from the holder and the integer 2.
            root.setOnClickListener(MultiClickListener(holder, 2))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceInfoViewHolder {
        val binding = DeviceInfoAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceInfoViewHolder(binding.root).apply {
            this.adapter = this@AdapterDeviceInfo
            this.binding = binding
        }

    }

    class DeviceInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var adapter: AdapterDeviceInfo
        lateinit var binding: DeviceInfoAdapterBinding

        companion object {
            const val DEFAULT_VALUE=0
        }
    }
}

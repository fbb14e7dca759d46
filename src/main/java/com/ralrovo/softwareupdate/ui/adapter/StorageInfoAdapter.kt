/*
 * Shows one storage row per entry in the storage_items string array. Each name is paired with the
 * icon at the same index of storage_icons and the StorageModel at the same index of storageModels.
 * All three are read by position, so storageModels must have at least as many entries as
 * storage_items. The icon typed array is held for the adapter's life and recycled when the adapter
 * is detached from its RecyclerView.
 */
package com.ralrovo.softwareupdate.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.databinding.AdapterStorageInfoBinding
import com.ralrovo.softwareupdate.model.StorageModel

class StorageInfoAdapter(context: Context, private val storageModels: List<StorageModel>) : RecyclerView.Adapter<StorageInfoAdapter.StorageInfoViewHolder>(){
    private val names = context.resources.getStringArray(R.array.storage_items)
    private val icons = context.resources.obtainTypedArray(R.array.storage_icons)

    /**
     * The count follows names, not storageModels.
     */
    override fun getItemCount(): Int {
        return names.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorageInfoViewHolder {
        val binding = AdapterStorageInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = StorageInfoViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: StorageInfoViewHolder, position: Int) {
        // Gives 0 when that index has no resource.
        val icon = icons.getResourceId(position, 0)
        val name = names[position]
        val model = storageModels[position]
        // For example, a name X with percent 40 shows as "X(40%)".
        holder.binding.storageName.text = "$name(" + model.percent + "%)"
        holder.binding.img.setImageResource(icon)
        holder.binding.storageSize.text = model.size
    }

    inner class StorageInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: AdapterStorageInfoBinding
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After this, icons must not be read again, so binding this adapter afterwards would fail.
        icons.recycle()
    }
}

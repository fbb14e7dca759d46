/*
 * Shows a list of SensorsModel rows in a RecyclerView, where each item's viewType chooses between
 * a text row with the sensor name and an ad row. getItemViewType passes that value to
 * onCreateViewHolder, which inflates the matching binding. onBindViewHolder then fills each holder
 * according to its runtime class. Ad rows need the RecyclerView's context to be a
 * ShowToolsActivity.
 */
package com.ralrovo.softwareupdate.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.databinding.AdapterSensorsBinding
import com.ralrovo.softwareupdate.databinding.AdsLayoutBinding
import com.ralrovo.softwareupdate.model.SensorsModel
import com.ralrovo.softwareupdate.ui.activities.ShowToolsActivity
import engine.app.adshandler.AHandler

class SensorsAdapter(
    val items: List<SensorsModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for sensor rows. onCreateViewHolder treats 0 as an ad row and any other value,
     * including this one, as a sensor row.
     */
    val sensorViewType: Int = 1

    class SensorsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set by onCreateViewHolder right after construction, so reading it before then throws.
         */
        lateinit var binding: AdapterSensorsBinding
    }

    class AdsViewHolder(val binding: AdsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SensorsViewHolder) {
            val item = items[position]
            holder.binding.text.text = item.sensorName
        } else if (holder is AdsViewHolder) {
            val binding = holder.binding
            // The container is emptied first so that a recycled ad row does not stack a second ad
            // view beside the one it already holds.
            binding.bottomAdContainer.removeAllViews()
            val hh = binding.bottomAdContainer.context
            // The cast throws ClassCastException unless the container's context is a
            // ShowToolsActivity.
            val advertisement =
                AHandler.getInstance().getAdView(hh as ShowToolsActivity, "SENSORS_INFO_")
            binding.bottomAdContainer.addView(advertisement)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == sensorViewType) {
            val binding =
                AdapterSensorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = SensorsViewHolder(binding.root)
            holder.binding = binding
            holder
        } else if (viewType == 0) {
            val binding =
                AdsLayoutBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.ads_layout, parent, false)
                )
            AdsViewHolder(binding)
        } else {
            val binding =
                AdapterSensorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = SensorsViewHolder(binding.root)
            holder.binding = binding
            holder
        }
    }
}

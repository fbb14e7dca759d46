/*
 * Shows a grid of dashboard tools, each an icon from icons and a title from titles at the same
 * index. Row views are inflated from the layout resource, and each holder binds its view in its
 * constructor. titles, icons and listener are lateinit and must be set before the adapter is
 * attached.
 */
package com.ralrovo.softwareupdate.ui.adapter

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.databinding.AdapterDashboardToolsBinding
import listener.RecyclerViewClickListener
import unnamed.ViewClickDispatcher

class DashboardToolsAdapter : RecyclerView.Adapter<DashboardToolsAdapter.CustomViewHolder>() {
    lateinit var titles: Array<String>
    lateinit var icons: TypedArray
    lateinit var listener: RecyclerViewClickListener

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, i: Int) {
        holder.binding.apply {
            // Icon and title are both read at holder.layoutPosition rather than the passed i, so
            // both come from one index.
            ivApp.setImageDrawable(icons.getDrawable(holder.layoutPosition))
            tvAppName.setText(titles[holder.layoutPosition])
            // The click listener receives this adapter and the holder along with the integer 7.
            holder.itemView.setOnClickListener(ViewClickDispatcher(7, this@DashboardToolsAdapter, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_dashboard_tools, null)
        return CustomViewHolder(view)
    }

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: AdapterDashboardToolsBinding = AdapterDashboardToolsBinding.bind(itemView)
    }
}

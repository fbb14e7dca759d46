/*
 * Shows cross-promotion entries, each with an image loaded by Picasso, a title and a button whose
 * label and click action depend on whether the promoted package is already installed. Install
 * state is checked on every bind through the PackageManager from context, using sub_title as the
 * package name. apps and context are lateinit and must be set before binding.
 */
package com.ralrovo.softwareupdate.ui.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.databinding.AdapterRecommendedBinding
import com.squareup.picasso.Picasso
import engine.app.server.v2.CrossPromotionalBannerResponse
import unnamed.CrossPromoClickListener

class RecommendedAdapter : RecyclerView.Adapter<RecommendedAdapter.CustomViewHolder>() {
    lateinit var apps: List<CrossPromotionalBannerResponse>
    lateinit var context: Context

    override fun getItemCount(): Int {
        // Caps rows at four, so six apps give 4 items and two apps give 2.
        return if (apps.size < 4) apps.size else 4
    }

    override fun onBindViewHolder(holder: CustomViewHolder, i: Int) {
        val app = apps[i]
        // The transparent placeholder shows until the image loads, and it replaces the old image
        // of a recycled row.
        Picasso.get().load(app.image).placeholder(R.drawable.bg_transparent)
            .into(holder.binding.ivRecommend1)
        holder.binding.apply {
            tvRecommend1.text = app.title
            var isInstalled = false
            try {
                // Only the exception matters here: if it is thrown, the package is absent and
                // isInstalled stays false.
                context.packageManager.getApplicationInfo(app.sub_title, 0)
                isInstalled = true
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

            if (isInstalled) {
                btnRecommend1.setText(context.getString(R.string.open))
                ll.setOnClickListener(
                    CrossPromoClickListener(this@RecommendedAdapter, app, DEFAULT_VALUE)
                )
            } else {
                btnRecommend1.text = app.button_text
                ll.setOnClickListener(
                    CrossPromoClickListener(this@RecommendedAdapter, app, 1)
                )
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CustomViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_recommended, null)
        return CustomViewHolder(view)
    }

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: AdapterRecommendedBinding = AdapterRecommendedBinding.bind(itemView)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

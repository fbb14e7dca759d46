/*
 * Reads the default display's metrics from the host activity, turns density, dpi, physical
 * diagonal and pixel resolution into text, and writes them into the bound layout along with the
 * device name. All of this happens in onViewCreated, using the context that onAttach stored. The
 * same method also shows or hides the remove-ads button based on isEtc4Enabled(), adds the view
 * returned by loadBannerRectangle, and routes button clicks to MultiClickListener.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentDisplayInfoBinding
import unnamed.MultiClickListener
import kotlin.math.sqrt

class DisplayInfoFragment : BaseFragment(R.layout.fragment_display_info) {
    private lateinit var binding: FragmentDisplayInfoBinding
    private lateinit var density: String
    private lateinit var densityDpi: String
    private lateinit var xDpi: String
    private lateinit var yDpi: String
    private lateinit var screenSize: String
    private lateinit var resolution: String
    private lateinit var context: Context
    /**
     * Returns the context stored in onAttach; reading it before the first attach throws, because
     * the backing field is lateinit.
     */
    val mContext: Context get() = context
    override fun onAttach(context: Context) {
        // Only the first attach stores a context, and later attaches keep that first one.
        if (!::context.isInitialized) {
            this.context = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentDisplayInfoBinding.bind(view)

        val outMetrics = DisplayMetrics()
        // getMetrics fills outMetrics in place, and the null-checked chain leaves it unfilled when
        // there is no activity.
        activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)
        val widthScreen = outMetrics.widthPixels
        val heightScreen = outMetrics.heightPixels
        density = outMetrics.density.toString()
        densityDpi = "${outMetrics.densityDpi} dpi"
        xDpi = "${outMetrics.xdpi} dpi"
        yDpi = "${outMetrics.ydpi} dpi"

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val x = dm.widthPixels
        val y = dm.heightPixels
        val dpiX = dm.xdpi
        val dpiY = dm.ydpi
        // Pixels divided by dots per inch give the physical length of each axis, e.g. 1080 px at
        // 400 dpi is 2.7 inches.
        val xInches = x / dpiX
        val yInches = y / dpiY
        // Pythagoras on the two axis lengths: 2.7 and 5.4 inches give sqrt(7.29 + 29.16) ≈ 6.037,
        // which is stored below as 6.04.
        val diagonal = sqrt((xInches * xInches + yInches * yInches).toDouble())
        // diagonal in inches, rounded to two decimal places
        val screenSizeDouble = Math.round(diagonal * 100.0) / 100.0
        screenSize = "$screenSizeDouble inches"
        // Built from the first metrics read, in width x height order.
        resolution = "${widthScreen}x${heightScreen} pixels"
        binding.density.text = density
        binding.densityDpi.text = densityDpi
        binding.xDpi.text = xDpi
        binding.yDpi.text = yDpi
        binding.screenSize.text = screenSize
        binding.modelNameTop.text = getDeviceName()
        binding.screenResolution.text = resolution
        if (isEtc4Enabled()) {
            binding.llAds.removeAdsButton.visibility = View.GONE
        } else {
            binding.llAds.removeAdsButton.visibility = View.VISIBLE
        }
        binding.llAds.adsRect.addView(loadBannerRectangle("DISPLAY_INFO_"))
        binding.llAds.removeAdsButton.setOnClickListener {
            // A new MultiClickListener is built on every click, with this fragment and 13 passed
            // in.
            MultiClickListener(this, 13).onClick(it)
        }
    }
}

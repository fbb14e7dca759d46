/*
 * Shows the device name, a header banner and a two-tab pager for back and front camera info.
 * onAttach keeps the first context it receives. onViewCreated then binds the layout and creates
 * the TabAdapter only when the pager has none. It links tabs to pages through TabLayoutMediator
 * and adds a tab listener that moves the pager when a tab is selected.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentCameraInfoBinding

class CameraInfoFragment : BaseFragment(R.layout.fragment_camera_info) {

    var binding: FragmentCameraInfoBinding? = null
    /**
     * Set only once, so later onAttach calls keep the first context.
     */
    var attachedContext: Context? = null

    override fun onAttach(context: Context) {
        if (this.attachedContext == null) {
            this.attachedContext = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCameraInfoBinding.bind(view)
        binding?.modelNameTop?.text = getDeviceName()
        binding?.adsbanner?.addView(loadBannerHeader("CAMERA_INFO_"))
        binding?.let { b ->
            val vp = b.viewPager
            val adapter = vp.adapter
            // The adapter and mediator are set up only when the pager has no adapter yet. With no
            // host activity, onViewCreated returns here.
            if (adapter == null) {
                vp.adapter = TabAdapter(activity ?: return)
                vp.setCurrentItem(0, false)
                TabLayoutMediator(
                    b.tabLayout,
                    vp
                ) { t, p ->
                    t.text = when (p) {
                        0 -> "Back Camera"
                        1 -> "Front Camera"
                        else -> ""
                    }
                }.attach() // ✅ ViewPager2 + TabLayout binding
            }
            // ✅ Keep ViewPager2 in sync when tabs selected
            b.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    b.viewPager.setCurrentItem(tab.position)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })

        }
    }


}

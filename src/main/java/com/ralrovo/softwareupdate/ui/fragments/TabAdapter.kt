package com.ralrovo.softwareupdate.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * Each position maps to one fragment type: 0 is rear, 1 is front; the count follows this array.
     */
    private val fragments: Array<Fragment> =
        arrayOf(RearCameraFragment(), FrontCameraFragment())

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RearCameraFragment()
            1 -> FrontCameraFragment()
            else -> fragments[position]
        }
    }

}

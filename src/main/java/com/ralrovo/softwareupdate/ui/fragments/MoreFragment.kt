/*
 * Binds the "more" menu layout and gives each of its eight rows its own MoreMenuClickListener,
 * built from this fragment and a distinct number from 0 to 7. The context kept in onAttach is
 * exposed through mContext and is passed to Preference before the listeners are attached. The
 * visibility of the remove-ads row depends on isEtc4Enabled().
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentMoreBinding
import com.ralrovo.softwareupdate.utils.Preference
import unnamed.MoreMenuClickListener

class MoreFragment : BaseFragment(R.layout.fragment_more) {

    private lateinit var binding: FragmentMoreBinding
    /**
     * Only the first context passed to onAttach is stored, and later attaches do not replace it;
     * it is null before the first attach.
     */
    private var context: Context? = null
    val mContext: Context? get() = context

    override fun onAttach(context: Context) {
        if (this.context == null) this.context = context

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding has to be assigned here, before any row view below is read, because reading a
        // lateinit property before it is set throws.
        binding = FragmentMoreBinding.bind(view)
        // The Preference object is built from the stored context but is not kept, so only its
        // construction has an effect here.
        Preference(context)

        // The number is all that tells these listeners apart: 0 for the cross, 1 for settings, and
        // so on up to 7 for about us.
        binding.actionCross.setOnClickListener(MoreMenuClickListener(this, 0))
        binding.layoutSetting.setOnClickListener(MoreMenuClickListener(this, 1))


        // The remove-ads row is hidden whenever ETC_4 is set, but its click listener is still
        // attached below.
        if (isEtc4Enabled()) {
            binding.layoutRemoveAds.visibility = View.GONE
        } else
            binding.layoutRemoveAds.visibility = View.VISIBLE

        binding.layoutRemoveAds.setOnClickListener(MoreMenuClickListener(this, 2))
        binding.layoutRate.setOnClickListener(MoreMenuClickListener(this, 3))
        binding.layoutFreeApp.setOnClickListener(MoreMenuClickListener(this, 4))
        binding.layoutshare.setOnClickListener(MoreMenuClickListener(this, 5))
        binding.layoutFeedback.setOnClickListener(MoreMenuClickListener(this, 6))
        binding.layoutAboutUs.setOnClickListener(MoreMenuClickListener(this, 7))

        super.onViewCreated(view, savedInstanceState)
    }


}

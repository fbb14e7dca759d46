/*
 * Fills a device-information screen with the device name, several Build fields and the ANDROID_ID
 * setting. It then adds a rectangle banner and a remove-ads button, which is hidden when
 * isEtc4Enabled() is true and shown otherwise.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentDevInfoBinding
import unnamed.MultiClickListener

class DevInfoFragment : BaseFragment(R.layout.fragment_dev_info) {

    var binding: FragmentDevInfoBinding? = null
    var attachedContext: Context? = null
    /**
     * Read-only alias of attachedContext.
     */
    val mContext: Context? get() = attachedContext

    override fun onAttach(context: Context) {
        if (this.attachedContext == null) {
            this.attachedContext = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       binding = FragmentDevInfoBinding.bind(view)

        binding?.modelNameTop?.text = getDeviceName()
        binding?.deviceName?.text = getDeviceName()
        binding?.modelName?.text  = Build.MODEL
        binding?.manufacturer?.text = Build.MANUFACTURER
        binding?.device?.text = Build.DEVICE
        binding?.hardware?.text = Build.HARDWARE
        binding?.board?.text = Build.BOARD
        // Read through the host activity's ContentResolver, so a fragment without an activity
        // passes null here.
        binding?.androidID?.text = Settings.Secure.getString(
            activity?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        if (isEtc4Enabled()) {
            binding?.llAds?.removeAdsButton?.visibility = View.GONE
        } else {
            binding?.llAds?.removeAdsButton?.visibility = View.VISIBLE
        }
        binding?.llAds?.adsRect?.addView(loadBannerRectangle("GA_DEVICE_INFO"))
        // Each click builds a new MultiClickListener with this fragment and 10, and forwards the
        // clicked view to it.
        binding?.llAds?.removeAdsButton?.setOnClickListener {
            MultiClickListener(this, 10).onClick(it)
        }

    }


}

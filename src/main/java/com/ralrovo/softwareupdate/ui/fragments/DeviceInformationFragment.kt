/*
 * Shows a device summary (model, Android version name, maker, network country) above a list of
 * info categories, and fills the ad slots for the "GA_DEVICE_INFO" placement. The context is kept
 * from the first attach, and the view binding exists only from onViewCreated until onDestroyView.
 * Tapping a list row logs an analytics event, then swaps the matching sub-fragment into the
 * hosting ShowToolsActivity's container on the back stack, and finally calls showAd.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentDeviceInformationBinding
import com.ralrovo.softwareupdate.ui.activities.ShowToolsActivity
import com.ralrovo.softwareupdate.ui.adapter.AdapterDeviceInfo
import com.ralrovo.softwareupdate.utils.countryNamesByCode
import engine.app.adshandler.AHandler
import engine.app.analytics.logAnalyticsEvent
import java.util.Locale

class DeviceInformationFragment : BaseFragment(R.layout.fragment_device_information) {
    /**
     * Only set by the first onAttach, so a later attach with a different context keeps the first
     * one.
     */
    private var context: Context? = null
    private var binding: FragmentDeviceInformationBinding? = null
    /**
     * Read-only view of the stored context for outside callers.
     */
    val mContext: Context? get() = context

    override fun onAttach(context: Context) {
        // The null check means a re-attach never replaces the stored context.
        if (this.context == null) {
            this.context = context
        }
        super.onAttach(context)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Binds to the already created view. The binding is nulled again in onDestroyView, which
        // is why every access below uses safe calls.
        binding = FragmentDeviceInformationBinding.bind(view)

        // The remove-ads button is hidden when isEtc4Enabled() returns true and shown otherwise.
        if (isEtc4Enabled()) {
            binding?.llAds?.removeAdsButton?.visibility = View.GONE
        } else {
            binding?.llAds?.removeAdsButton?.visibility = View.VISIBLE
        }
        layoutAD()
        binding?.llAds?.removeAdsButton?.setOnClickListener {
            // The purchase screen only opens while the fragment still has an activity, and it is
            // tagged with the same placement key as the banners.
            activity?.let { AHandler.showInAppPurchase(it, "GA_DEVICE_INFO") }
        }

        binding?.mRecyclerView?.let { v: RecyclerView ->
            // Without an attached context nothing else on this screen is filled in
            val c = this.context ?: return
            v.adapter =
                AdapterDeviceInfo().apply {
                    // Row labels and icons come from two parallel resource arrays, so their order
                    // decides which index each row reports on click.
                    deviceInfo = c.resources.getStringArray(R.array.device_info_items)
                    icons = c.resources.obtainTypedArray(R.array.device_info_icons)
                    // The clicked index picks a sub-fragment: 0 device, 1 sensors, 2 processor, 3
                    // battery, 4 network, 5 camera, 6 display. Any other index does nothing.
                    clickListener =
                        fun(it: Int) {
                            when (it) {
                                0 -> {
                                    // The event is logged before the screen switches, so it is
                                    // recorded even if the transaction later fails.
                                    logAnalyticsEvent("DEVICE_INFO")
                                    openSubFragment(
                                        DevInfoFragment(),
                                        getString(R.string.device_info),
                                    )
                                }

                                1 -> {
                                    logAnalyticsEvent("SENSORS_INFO")
                                    openSubFragment(
                                        SensorsFragment(),
                                        getString(R.string.sensors_info),
                                    )
                                }

                                2 -> {
                                    logAnalyticsEvent("PROCESSOR_INFO")
                                    openSubFragment(
                                        ProcessorFragment(),
                                        getString(R.string.processor_info),
                                    )
                                }

                                3 -> {
                                    logAnalyticsEvent("BATTERY_INFO")
                                    openSubFragment(
                                        DeviceBatteryFragment(),
                                        getString(R.string.battery_info),
                                    )
                                }

                                4 -> {
                                    logAnalyticsEvent("NETWORK_INFO")
                                    openSubFragment(
                                        NetworkInfoFragment(),
                                        getString(R.string.network_info),
                                    )
                                }

                                5 -> {
                                    logAnalyticsEvent("CAMERA_INFO")
                                    openSubFragment(
                                        CameraInfoFragment(),
                                        getString(R.string.camera_info),
                                    )
                                }

                                6 -> {
                                    logAnalyticsEvent("DISPLAY_INFO")
                                    openSubFragment(
                                        DisplayInfoFragment(),
                                        getString(R.string.display_info),
                                    )
                                }

                                else -> {
                                }
                            }
                        }
                }
        }

        // Build.MODEL is shown as is, with no formatting.
        val phoneModel = Build.MODEL
        binding?.namePhoneModel?.text = phoneModel

        binding?.nameAndroidOs?.let { textAndroidOs ->
            val release = Build.VERSION.SDK
            println("here is my os $release")
            // Build.VERSION.SDK holds the API level as a string that is matched literally. For
            // example, "33" maps to "Android 13" and "22" maps to "LOLLIPOP_MR1". Levels below 8,
            // or above 35, fall to "Not Found".
            val os =
                when (release) {
                    null -> "Not Found"
                    "8", "9" -> "Froyo"
                    "10" -> "Gingerbread"
                    "11", "12", "13" -> "Honeycomb"
                    "14", "15" -> "Ice Cream Sandwich"
                    "16", "17", "18" -> "Jelly Bean"
                    "19", "20" -> "KitKat"
                    "21" -> "Lollipop"
                    "22" -> "LOLLIPOP_MR1"
                    "23" -> "Marshmallow"
                    "24", "25" -> "Nougat"
                    "26", "27" -> "Oreo"
                    "28" -> "Pie"
                    "29" -> "Android 10"
                    "30" -> "Android 11"
                    "31" -> "Android 12"
                    "32" -> "Android 12L"
                    "33" -> "Android 13"
                    "34" -> "Android 14"
                    "35" -> "Android 15"
                    else -> {
                        "Not Found"
                    }
                }
            textAndroidOs.text = os
        }

        val manufacturer = Build.MANUFACTURER
        binding?.nameDeviceMaker?.text = manufacturer

        binding?.nameCountryISO?.let { nameCountryISO ->
            val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkCountryIso = telephonyManager.networkCountryIso
            // The map is looked up with the upper-cased code, while the raw, lower-case code is
            // displayed. For example, "in" is looked up as "IN".
            val countryName = countryNamesByCode[telephonyManager.networkCountryIso.uppercase(Locale.ROOT)]
            // With a name found, the text reads "in (name)". Without one, only the code is shown,
            // which is empty when the device reports no network country.
            nameCountryISO.text = if (countryName != null) networkCountryIso + " (" + countryName + ")" else networkCountryIso
        }
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view references. Any later safe call on it simply does
        // nothing.
        binding = null
        super.onDestroyView()
    }

    private fun layoutAD() {
        // The rectangle ad and the header banner share one placement key. Each call's returned
        // view is added to its own container.
        binding?.llAds?.adsRect?.addView(loadBannerRectangle("GA_DEVICE_INFO"))

        binding?.adsbanner?.addView(loadBannerHeader("GA_DEVICE_INFO"))
    }

    private fun openSubFragment(
        fragment: BaseFragment,
        event: String,
    ) {
        (activity as ShowToolsActivity).run {
            // The section title is set as the toolbar title, and below it is also used as the
            // fragment's transaction tag.
            binding?.toolbar?.title = event
            currentFragment = fragment
            // replace swaps out whatever fragment is in R.id.container. Because the transaction is
            // added to the back stack, Back returns to this list.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, event)
                .addToBackStack(null)
                .commit()
            // The qualified this makes the call go to the fragment's showAd rather than to any
            // showAd on the activity receiver of run.
            this@DeviceInformationFragment.showAd("GA_DEVICE_INFO", "DEFAULT")
        }
    }
}

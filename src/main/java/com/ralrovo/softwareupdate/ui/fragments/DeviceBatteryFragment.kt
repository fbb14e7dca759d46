/*
 * Reads the current battery state once, when the view is created, and shows it as text, followed
 * by a rectangle banner and a remove-ads button. A sticky ACTION_BATTERY_CHANGED read yields
 * temperature, level, scale, health and voltage. Each value becomes a formatted string, kept in
 * this fragment's fields, before it is written into the binding. The remove-ads button is hidden
 * when isEtc4Enabled() is true.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentDeviceBatteryBinding
import unnamed.MultiClickListener

class DeviceBatteryFragment : BaseFragment(R.layout.fragment_device_battery) {

    var binding: FragmentDeviceBatteryBinding? = null
    var attachedContext: Context? = null
    val mContext: Context? get() = attachedContext
    /**
     * These four fields hold the display strings built in onViewCreated and stay null until then.
     */
    var voltage: String? = null
    var level: String? = null
    var status: String? = null
    var temperature: String? = null

    override fun onAttach(context: Context) {
        if (this.attachedContext == null) {
            this.attachedContext = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentDeviceBatteryBinding.bind(view)

        // Sticky broadcast: a null receiver just returns the last battery state
        val batteryIntent: Intent? =
            attachedContext?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        // Temperature arrives in tenths of a degree Celsius, so 312 becomes 31.2°C below.
        val temp: Int = batteryIntent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: -1
        // The percentage is level divided by scale, times 100. The level is cast to float before
        // the division, so a level of 57 on a scale of 100 gives 57.0 rather than 0.
        val level: Float = (batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            ?: -1).toFloat() / (batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1) * 100

        val health = batteryIntent?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: -1
        // Voltage arrives in millivolts; dividing by 1000.0 keeps the fraction, so 4350 shows as
        // 4.35 Volt.
        val voltage = batteryIntent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) ?: -1
        // A health code that matches none of the branches, such as BATTERY_HEALTH_UNKNOWN, leaves
        // status empty.
        var status = ""
        when (health) {
            BatteryManager.BATTERY_HEALTH_COLD -> {
                status = getString(R.string.cold)
            }
            BatteryManager.BATTERY_HEALTH_DEAD -> {
                status = getString(R.string.dead)
            }
            BatteryManager.BATTERY_HEALTH_GOOD -> {
                status = getString(R.string.good)
            }
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> {
                status = getString(R.string.overheat)
            }
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> {
                status = getString(R.string.over_voltage)
            }
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> {
                status = getString(R.string.unspecified_failure)
            }
        }

        // The local level shadows this field, so the field is set through this. %.2f follows the
        // default locale, so 57.0 shows as 57.00% and may use a comma as the separator.
        this.level = String.format("%.2f", level) + "%"
        this.voltage = (voltage / 1000.0).toString() + " Volt"
        this.status = status
        this.temperature = (temp / 10.0).toString() + "°C"

        binding?.batteryVoltage?.text = this.voltage
        binding?.batteryStatus?.text = this.level
        binding?.batteryHealth?.text = this.status
        binding?.batteryTemp?.text = this.temperature
        binding?.modelNameTop?.text = getDeviceName()
        if (isEtc4Enabled()) {
            binding?.llAds?.removeAdsButton?.visibility = View.GONE
        } else {
            binding?.llAds?.removeAdsButton?.visibility = View.VISIBLE
        }
        binding?.llAds?.adsRect?.addView(loadBannerRectangle("BATTERY_INFO_"))
        binding?.llAds?.removeAdsButton?.setOnClickListener {
            MultiClickListener(this, 11).onClick(it)
        }

    }

}

/*
 * Lists the sensors that the device reports, with an ad banner above the list. When the view is
 * created, a banner from loadBannerHeader is added to adsbanner. The code then turns each sensor
 * from SensorManager into a SensorsModel marked 1 and inserts one empty entry marked 0. The
 * resulting list is shown through a SensorsAdapter in a vertical RecyclerView.
 * MarginItemDecoration zeroes the top, left and right item offsets.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentSensorsBinding
import com.ralrovo.softwareupdate.model.SensorsModel
import com.ralrovo.softwareupdate.ui.adapter.SensorsAdapter

class SensorsFragment : BaseFragment(R.layout.fragment_sensors) {

    private var binding: FragmentSensorsBinding? = null

    private var attachedContext: Context? = null
    override fun onAttach(context: Context) {
        // Keeps the first attached context and ignores any later ones.
        if (attachedContext == null) {
            attachedContext = context
        }
        super.onAttach(context)
    }

    private var adapter: SensorsAdapter? = null
    private var sensorModels: ArrayList<SensorsModel>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSensorsBinding.bind(view)

        binding?.run {
            loadBannerHeader("SENSORS_INFO_").apply {
                adsbanner.addView(this)
            }

            // The list is rebuilt each time the view is created, so returning to this screen does
            // not duplicate entries.
            sensorModels = ArrayList()

            val sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // TYPE_ALL asks for sensors of every type in a single list.
            val deviceSensors: List<Sensor>? = sensorManager.getSensorList(Sensor.TYPE_ALL)

            if (deviceSensors != null) {
                for (sensor: Sensor in deviceSensors) {
                    // The second value is 1 for real sensors and 0 for the inserted empty entry,
                    // which lets the adapter tell them apart.
                    sensorModels?.add(SensorsModel(sensor.name, 1))
                }
            }

            // Sensors [A, B] become [A, placeholder, B]; with no sensors the placeholder stands alone.
            sensorModels?.add(minOf(1, sensorModels?.size ?: 0), SensorsModel("", 0))

            adapter = SensorsAdapter(sensorModels ?: return)

            // Vertical orientation with reverseLayout false, so the first sensor is at the top.
            rvSensors.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvSensors.adapter = adapter
        }
    }

    private class MarginItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Bottom is not set, so it keeps whatever value outRect already holds.
            with(outRect) {
                top = 0
                left = 0
                right = 0
            }

        }

    }

}

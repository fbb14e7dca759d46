/*
 * Shows processor details once the view is created. It reads /proc/cpuinfo, groups the lines into
 * one block per "processor" entry and adds Build.HARDWARE for the cpu view. It then reads each
 * core's cpuinfo_max_freq file and shows the largest value. Last, it adds the banner from
 * loadBannerHeader. The binding is set in onViewCreated, so it is null before then.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentProcessorBinding
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class ProcessorFragment : BaseFragment(R.layout.fragment_processor) {

    var binding: FragmentProcessorBinding? = null
    lateinit var attachedContext: Context

    override fun onAttach(context: Context) {
        // Only the first context passed in is kept; later attaches leave attachedContext
        // unchanged.
        if (!::attachedContext.isInitialized) {
            attachedContext = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentProcessorBinding.bind(view)

        binding?.modelNameTop?.text = getDeviceName()

        binding?.cpu?.apply {
            // Group the /proc/cpuinfo lines into one block per "processor" entry
            val properties: MutableMap<String, String> = mutableMapOf()
            try {
                BufferedReader(FileReader("/proc/cpuinfo")).use { br ->
                    val sb = StringBuilder()
                    var key: String? = null
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        // A "processor" line stores any open block under its header and starts a
                        // new block. The new key is the trimmed header line, so a repeated header
                        // overwrites the earlier block.
                        if (line!!.startsWith("processor")) {
                            key?.let {
                                properties[it] = sb.toString().trim()
                                sb.setLength(0)
                            }
                            key = line!!.trim()
                            sb.append("$line\n")
                        } else if (key != null) {
                            // Inside a block, non-blank lines are kept. A blank line stores the
                            // block and clears key, so lines up to the next "processor" line are
                            // skipped.
                            if (line!!.trim().isNotEmpty()) sb.append("$line\n")
                            else {
                                properties[key!!] = sb.toString().trim()
                                sb.setLength(0)
                                key = null
                            }
                        }
                    }
                    // This stores the last block when the file ends without a blank line.
                    key?.let { properties[it] = sb.toString().trim() }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val result = StringBuilder()
            // mutableMapOf keeps insertion order, so the blocks appear in file order, separated by
            // blank lines.
            for ((_, value) in properties) result.append("$value\n\n")
            result.append("Hardware : " + Build.HARDWARE)

            text = result.toString().trim()
        }

        // Load the maximum CPU frequency
        binding?.maxFrequency?.apply {
            var maxFreq: Long = 0
            val cores = Runtime.getRuntime().availableProcessors()
            // For example, 8 cores reads cpu0 through cpu7. A core whose file fails to open or
            // read is skipped, and if none can be read maxFreq stays 0.
            for (i in 0 until cores) {
                try {
                    val reader = BufferedReader(
                        FileReader("/sys/devices/system/cpu/cpu$i/cpufreq/cpuinfo_max_freq")
                    )
                    val line = reader.readLine()
                    if (line != null) {
                        val freq = line.trim().toLong()
                        if (freq > maxFreq) {
                            maxFreq = freq
                        }
                    }
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The value is shown as read, in the kHz unit the kernel uses for cpuinfo_max_freq.
            text = maxFreq.toString()
        }

        binding?.apply {
            adsbanner.addView(loadBannerHeader("PROCESSOR_INFO_"))
        }
    }

}

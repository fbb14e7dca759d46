/*
 * Provides an abstract Fragment base that subclasses extend with a layout resource to get shared
 * helpers. Ad views and full-screen ads are requested from the AHandler singleton with the host
 * activity. Camera properties are read through CameraManager into a flat list of CameraInfo title
 * and value rows, and two-button alert dialogs route button presses to an ADialogClicked callback.
 * The only per-instance state is gcmPreferences, which onCreate fills, so it is null before that
 * call. Most helpers read the fragment's activity or context, so they must be called while the
 * fragment is attached.
 */
package com.ralrovo.softwareupdate.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.fragment.app.Fragment

import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.model.CameraInfo

import engine.app.adshandler.AHandler
import engine.app.fcm.GCMPreferences
import engine.app.server.v2.Slave

import unnamed.AdUtils2
import unnamed.CancelListener
import unnamed.FragmentDialogClickListener

/**
 * Base fragment class providing common functionality
 */
abstract class BaseFragment(layoutResId: Int) : Fragment(layoutResId) {

    /**
     * Null until onCreate runs. onCreate only creates a GCMPreferences from the fragment's context
     * when none is set yet, so a value assigned earlier is kept.
     */
    var gcmPreferences: GCMPreferences? = null
    val refreshKey = "refreshFragmentData"

    /**
     * Marker interface for prompt dialog listeners
     */
    interface PromptOkListener

    /**
     * Interface for handling various dialog click events
     */
    interface ADialogClicked {
        /**
         * Reached through the FragmentDialogClickListener that showAlertDialog builds for the
         * positive button. The dialog is passed in so the implementer can act on it, for example
         * to dismiss it.
         */
        fun onPositiveClick(dialog: DialogInterface)
        /**
         * Reached through the listener that showAlertDialog builds for the negative button, with
         * index 1.
         */
        fun onNegativeClick(dialog: DialogInterface)
    }

    /**
     * Load banner header ad
     */
    fun loadBannerHeader(ins: String): View {
        // Delegates to the AHandler singleton with the host activity and passes ins through
        // unchanged. requireActivity throws IllegalStateException when the fragment is not
        // attached, so call it only while attached.
        return AHandler.getInstance().getBannerHeader(requireActivity(), ins)
    }

    /**
     * Load banner rectangle ad
     */
    fun loadBannerRectangle(ins: String): View {
        // Same contract as loadBannerHeader, asking AHandler for the rectangle banner instead.
        // This method does not add the returned View to any layout.
        return AHandler.getInstance().getBannerRectangle(requireActivity(), ins)
    }

    /**
     * Get camera information based on lens type and context
     */
    fun getCameraInfo(lenseType: Int, context: Context): ArrayList<CameraInfo> {
        // The manager comes from the passed context, but isOpticalStabilizationSupported looks up
        // its own manager from the fragment's context. Both contexts must therefore be available
        // while this runs.
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraInfoList = ArrayList<CameraInfo>()
        var cameraCharacteristics: CameraCharacteristics?
        val cameraIds: Array<String>
        // Holds the single per-camera failure that ends the loop. It is printed only after the
        // loop, so rows already collected for earlier cameras are still returned.
        var ex: Exception? = null
        try {
            // If the id list itself can't be read, for example a CameraAccessException when the
            // camera service is unavailable, an empty list is returned instead of throwing.
            cameraIds = manager.cameraIdList
        } catch (e: Exception) {
            e.printStackTrace()
            return cameraInfoList
        }

        // Each camera whose LENS_FACING equals lenseType adds its own block of 33 rows, appended
        // in cameraIdList order with no separator. For example, two matching cameras give 66 rows,
        // and no match gives an empty list.
        for (id in cameraIds) {
            try {
                cameraCharacteristics = manager.getCameraCharacteristics(id)
                val cOrientation = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
                // A camera that does not report LENS_FACING is skipped the same way as a
                // non-matching one.
                if (cOrientation != null && cOrientation == lenseType) {
                    val dimensions =
                        cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
                    // Sensor orientation defaults to "0" when the key is missing. A reported 90
                    // ends up as "90 deg" in the last row.
                    var orientation = "0"
                    if (dimensions != null) orientation = dimensions.toString()
                    // A missing flash key counts as no flash, so the row reads "Not Available".
                    val flash_available =
                        cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                            ?: false
                    val focusModesArray =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                    // Each reported AF mode is mapped to a label and joined with commas, so [1, 4]
                    // gives "Auto, Continuous Picture". Values outside 0..5 become "Unknown", a
                    // missing key gives "None", and an empty array gives an empty string. The
                    // other mode lists below follow the same pattern.
                    val focus_modes_str = focusModesArray?.joinToString(", ") {
                        when (it) {
                            0 -> "Off"
                            1 -> "Auto"
                            2 -> "Macro"
                            3 -> "Continuous Video"
                            4 -> "Continuous Picture"
                            5 -> "EDOF"
                            else -> "Unknown"
                        }
                    } ?: "None"
                    val maxDigitalZoom =
                        cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)
                    // The float is printed with toString, so 8.0 gives "8.0"; a missing key gives
                    // "Unavailable".
                    val digital_zoom_str = maxDigitalZoom?.toString() ?: "Unavailable"
                    val configurations =
                        cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    val outputSizes = configurations?.getOutputSizes(ImageFormat.JPEG)
                    // Only JPEG output sizes are listed. They are joined with a comma, a newline
                    // and a space, so every size after the first starts on its own line, such as
                    // 4000x3000 followed by 1920x1080 below it.
                    val resolutions_str = outputSizes?.joinToString(",\n ") {
                        "${it.width}x${it.height}"
                    } ?: "Unavailable"
                    val availableApertures =
                        cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES)
                    // Each aperture float is printed as is, so [1.8, 2.4] gives "1.8, 2.4".
                    val aperture_str = availableApertures?.joinToString(", ") ?: "Unavailable"
                    val isoRangeArray =
                        cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)
                    // The integer range is printed from its bounds, so 100..3200 gives "100 -
                    // 3200".
                    val iso_range_str =
                        isoRangeArray?.let { "${it.lower} - ${it.upper}" } ?: "Unavailable"
                    val shutterRange =
                        cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE)
                    // Exposure bounds are nanosecond values printed raw with an ns suffix, so a
                    // 1/1000 s lower bound shows as 1000000ns.
                    val shutterRangeStr =
                        shutterRange?.let { "${it.lower}ns - ${it.upper}ns" } ?: "Unavailable"
                    val focalLengths =
                        cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                    // Focal lengths are only joined here; the " mm" unit is added when the row is
                    // built.
                    val focal_length_str = focalLengths?.joinToString(", ") ?: "Unavailable"
                    val focus_distance_calibration =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)
                    val focus_distance_calibration_str =
                        focus_distance_calibration?.joinToString(", ")
                    val aberrationModes =
                        cameraCharacteristics.get(CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES)
                    // Only 0 to 2 have labels; any other value becomes "Unknown", and a missing
                    // key gives "None".
                    val aberration_modes_str =
                        aberrationModes?.joinToString(", ") {
                            when (it) {
                                0 -> "Off"
                                1 -> "Fast"
                                2 -> "High Quality"
                                else -> "Unknown"
                            }
                        } ?: "None"
                    val antibandingModes =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES)
                    // Labels cover 0 to 3, so [1, 3] gives "50Hz, Auto".
                    val antibanding_modes_str =
                        antibandingModes?.joinToString(", ") {
                            when (it) {
                                0 -> "Off"
                                1 -> "50Hz"
                                2 -> "60Hz"
                                3 -> "Auto"
                                else -> "Unknown"
                            }
                        } ?: "None"
                    val compensationStep =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP)
                    // The step is a Rational printed with toString, so a one-third EV step reads
                    // "1/3".
                    val compensation_step_str = compensationStep?.toString() ?: "Unavailable"
                    val availableEffects =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS)
                    val effect_modes_str =
                        availableEffects?.joinToString(", ") {
                            when (it) {
                                0 -> "Off"
                                1 -> "Mono"
                                2 -> "Negative"
                                3 -> "Solarize"
                                4 -> "Sepia"
                                5 -> "Posterize"
                                6 -> "Whiteboard"
                                7 -> "Blackboard"
                                8 -> "Aqua"
                                else -> "Unknown"
                            }
                        } ?: "None"
                    val sceneModes =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES)
                    // Eighteen values, 0 through 17, have labels; anything else in the array
                    // becomes "Unknown".
                    val scene_modes_str =
                        sceneModes?.joinToString(", ") {
                            when (it) {
                                0 -> "Disabled"
                                1 -> "Priority"
                                2 -> "Action"
                                3 -> "Portrait"
                                4 -> "Landscape"
                                5 -> "Night"
                                6 -> "Night Portrait"
                                7 -> "Theatre"
                                8 -> "Beach"
                                9 -> "Snow"
                                10 -> "Sunset"
                                11 -> "Steadyphoto"
                                12 -> "Fireworks"
                                13 -> "Sports"
                                14 -> "Party"
                                15 -> "CandleLight"
                                16 -> "Barcode"
                                17 -> "High Speed Video"
                                else -> "Unknown"
                            }
                        } ?: "None"
                    // Kept as the raw array, because the row built from it only checks whether the
                    // ON mode is present.
                    val videoStabilizationModes =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES)
                    val awbModes =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES)
                    val awb_modes_str =
                        awbModes?.joinToString(", ") {
                            when (it) {
                                0 -> "Off"
                                1 -> "Auto"
                                2 -> "Incandescent"
                                3 -> "Fluorescent"
                                4 -> "Warm Fluorescent"
                                5 -> "Daylight"
                                6 -> "Cloudy Daylight"
                                7 -> "Twilight"
                                8 -> "Shade"
                                else -> "Unknown"
                            }
                        } ?: "None"
                    val maxRegionsAe =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE)
                    // Region counts fall back to "0" rather than "Unavailable", so a missing key
                    // reads the same as a camera that supports no regions.
                    val max_regions_ae_str = maxRegionsAe?.toString() ?: "0"
                    val maxRegionsAf =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
                    val max_regions_af_str = maxRegionsAf?.toString() ?: "0"
                    val maxRegionsAwb =
                        cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB)
                    val max_regions_awb_str = maxRegionsAwb?.toString() ?: "0"
                    val availableEdgeModes =
                        cameraCharacteristics.get(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES)
                    val edge_modes_str =
                        availableEdgeModes?.joinToString(", ") {
                            when (it) {
                                0 -> "Off"
                                1 -> "Fast"
                                2 -> "High Quality"
                                3 -> "Zero Shutter Lag"
                                else -> "Unknown"
                            }
                        } ?: "None"
                    val hardwareLevel =
                        cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                    // The labels are not in numeric order here: 0 is Limited, 1 Full, 2 Legacy and
                    // 3 Level 3. A missing key or any other value gives "Unknown".
                    val hardware_level_str =
                        when (hardwareLevel) {
                            2 -> "Legacy"
                            0 -> "Limited"
                            1 -> "Full"
                            3 -> "Level 3"
                            else -> "Unknown"
                        }
                    val maxNumOutputProc =
                        cameraCharacteristics.get(CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC)
                    // The three output-stream counts all fall back to "0" when their key is
                    // missing.
                    val max_num_output_str = maxNumOutputProc?.toString() ?: "0"
                    val maxNumOutputProcStalling =
                        cameraCharacteristics.get(CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC_STALLING)
                    val max_num_output_stalling_str = maxNumOutputProcStalling?.toString() ?: "0"
                    val maxNumOutputRaw =
                        cameraCharacteristics.get(CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_RAW)
                    val max_num_raw_str = maxNumOutputRaw?.toString() ?: "0"
                    val croppingType =
                        cameraCharacteristics.get(CameraCharacteristics.SCALER_CROPPING_TYPE)
                    // Only 0 and 1 have labels; a missing key also reads "Unknown".
                    val cropping_type_str =
                        when (croppingType) {
                            0 -> "Center Only"
                            1 -> "Freeform"
                            else -> "Unknown"
                        }
                    val testPatternModes =
                        cameraCharacteristics.get(CameraCharacteristics.SENSOR_AVAILABLE_TEST_PATTERN_MODES)
                    val test_pattern_modes_str =
                        testPatternModes?.joinToString(", ") {
                            when (it) {
                                0 -> "Off"
                                1 -> "Solid Color"
                                else -> "Unknown"
                            }
                        } ?: "None"
                    val colorFilter =
                        cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT)
                    // The four arrangements 0 to 3 have labels; a missing key or any other value
                    // gives "Unknown".
                    val color_filter_str =
                        when (colorFilter) {
                            0 -> "RGGB"
                            1 -> "GRBG"
                            2 -> "GBRG"
                            3 -> "BGGR"
                            else -> "Unknown"
                        }
                    val physicalSize =
                        cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
                    // Sensor size and pixel array size are printed with their own toString, so
                    // both read as width x height.
                    val sensor_size_str = physicalSize?.toString() ?: "Unavailable"
                    val pixelArraySize =
                        cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)
                    val pixel_array_size_str = pixelArraySize?.toString() ?: "Unavailable"
                    val timestampSource =
                        cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE)
                    // Only 1 yields "Realtime". Both 0 and any other value, including a missing
                    // key, read "Unknown".
                    val timestamp_source_str =
                        when (timestampSource) {
                            0 -> "Unknown" // Adding handling for the unknown source
                            1 -> "Realtime"
                            else -> "Unknown"
                        }
                    val lensPoseReference =
                        cameraCharacteristics.get(CameraCharacteristics.LENS_POSE_REFERENCE)
                    // The pose reference is shown as its raw integer, not as a label.
                    val lens_placement_str = lensPoseReference?.toString() ?: "Unavailable"

                    var filterDensities =
                        cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FILTER_DENSITIES)
                    val filter_densities_str =
                        filterDensities?.joinToString(", ") ?: "Unavailable"

                    val focus_distance_calibration_value =
                        cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION)
                    // Only 1 and 2 have labels. 0, any other value and a missing key all read
                    // "Unknown".
                    val focus_calibration_str =
                        when (focus_distance_calibration_value) {
                            1 -> "Approximate"
                            2 -> "Calibrated"
                            else -> "Unknown"
                        }

                    // Add them to the camera info list
                    cameraInfoList.add(CameraInfo(context.getString(R.string.aberration_modes), aberration_modes_str))
                    // Together with the aberration row before it, rows are added in this fixed
                    // order, and that order is what the caller receives. Each title is a string
                    // resource and each value is already formatted.
                    cameraInfoList.add(CameraInfo(context.getString(R.string.antibanding_modes), antibanding_modes_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.compensation_step), compensation_step_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.auto_focus_modes), focus_modes_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.effects), effect_modes_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.scene_modes), scene_modes_str))
                    // "On" only when the reported list contains
                    // CONTROL_VIDEO_STABILIZATION_MODE_ON. A missing list or one without that mode
                    // gives "Off".
                    cameraInfoList.add(CameraInfo(context.getString(R.string.video_stabilization_modes), if (videoStabilizationModes?.contains(CameraCharacteristics.CONTROL_VIDEO_STABILIZATION_MODE_ON) == true) "On" else "Off"))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.auto_white_balance_modes), awb_modes_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.maximum_auto_exposure_regions), max_regions_ae_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.maximum_auto_focus_regions), max_regions_af_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.maximum_auto_white_balance_regions), max_regions_awb_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.edge_modes), edge_modes_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.flash_available), if (flash_available) "Available" else "Not Available"))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.hardware_level), hardware_level_str))
                    // Thumbnail sizes are formatted inline as width x height pairs joined with
                    // commas, or "Unavailable" when the key is missing.
                    val thumbnail_sizes_str = cameraCharacteristics.get(CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES)
                        ?.joinToString(", ") { "${it.width}x${it.height}" } ?: "Unavailable"
                    cameraInfoList.add(CameraInfo(context.getString(R.string.thumbnail_sizes), thumbnail_sizes_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.lense_placement), lens_placement_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.apertures), aperture_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.filter_densities), filter_densities_str))
                    // Every value here gets the " mm" suffix, so "4.3, 6.0" becomes "4.3, 6.0 mm".
                    cameraInfoList.add(CameraInfo(context.getString(R.string.focal_lengths), focal_length_str + " mm"))
                    // Reads the characteristics a second time through
                    // isOpticalStabilizationSupported. A throw from there lands in the catch below
                    // and ends the scan for the remaining cameras.
                    cameraInfoList.add(CameraInfo(context.getString(R.string.optical_stablization), if (isOpticalStabilizationSupported(id)) "On" else "Off"))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.focus_distance_calibration), focus_calibration_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.maximum_output_streams), max_num_output_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.maximum_output_streams_stalling), max_num_output_stalling_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.maximum_raw_output_streams), max_num_raw_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.maximum_digital_zoom), digital_zoom_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.cropping_type), cropping_type_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.supported_resolutions), resolutions_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.test_pattern_modes), test_pattern_modes_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.color_filter_arrangement), color_filter_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.sensor_size), sensor_size_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.pixel_array_size), pixel_array_size_str))
                    cameraInfoList.add(CameraInfo(context.getString(R.string.timestamp_source), timestamp_source_str))
                    // The orientation row is always added last, with a " deg" suffix on the stored
                    // string.
                    cameraInfoList.add(CameraInfo(context.getString(R.string.orientation), orientation + " deg"))

                }
            } catch (e: Exception) {
                // Breaking out means later cameras are never examined, even ones that would match
                // lenseType.
                ex = e
                break
            }
        }
        // Only the stored exception is printed; nothing is rethrown, so callers just see a shorter
        // or empty list.
        ex?.printStackTrace()
        return cameraInfoList
    }

    /**
     * Check if the device supports optical stabilization
     */
    @Throws(CameraAccessException::class)
    fun isOpticalStabilizationSupported(cameraId: String): Boolean {
        // Uses the fragment's own context rather than the one passed to getCameraInfo. When the
        // fragment is detached, that context is null and the cast to CameraManager throws, so call
        // this only while attached.
        val manager =
            context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = manager.getCameraCharacteristics(cameraId)
        val availableOISModes =
            characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION)
        // True only when the lens lists the ON stabilization mode. A missing key or a list holding
        // only OFF gives false.
        return availableOISModes != null && availableOISModes.contains(CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON)
    }

    /**
     * Initialize fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The preferences are created before super.onCreate runs and only when no instance was set
        // earlier. This lets a subclass supply its own instance before onCreate.
        if (gcmPreferences == null) {
            gcmPreferences = GCMPreferences(context)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Get device name
     */
    fun getDeviceName(): String {
        // device_name is read from Settings.Global only on API 25 (N_MR1) and above. Older
        // versions always use manufacturer and model.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // A null from the setting lookup falls back to the manufacturer and model.
            Settings.Global.getString(activity?.contentResolver, "device_name")
                ?: AdUtils2.concat(Build.MANUFACTURER, " ", Build.MODEL)
        } else {
            // Passes the manufacturer, a space and the model to AdUtils2.concat.
            AdUtils2.concat(Build.MANUFACTURER, " ", Build.MODEL)
        }
    }

    /**
     * Show an alert dialog with the specified message and buttons
     */
    fun showAlertDialog(
        message: String,
        positive_text: String,
        negative_text: String,
        a_dialog_clicked: ADialogClicked,
    ) {
        // Built on the fragment's context, so the fragment must be attached. The same
        // a_dialog_clicked is wrapped twice, with 0 for the positive button and 1 for the negative
        // one.
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)

        // set message
        alertDialogBuilder.setMessage(message)
        // Cancelable stays true so the back key can dismiss the dialog, while
        // setCanceledOnTouchOutside(false) below blocks taps outside. A cancel goes to
        // CancelListener, which is not given a_dialog_clicked.
        alertDialogBuilder.setCancelable(true)

        // set positive button
        alertDialogBuilder.setPositiveButton(
            positive_text,
            FragmentDialogClickListener(a_dialog_clicked, 0),
        )

        // set negative button
        alertDialogBuilder.setNegativeButton(
            negative_text,
            FragmentDialogClickListener(a_dialog_clicked, 1),
        )

        // set on cancel listener
        alertDialogBuilder.setOnCancelListener(CancelListener(1))

        // create alert dialog
        val alertDialog = alertDialogBuilder.create()
        // Exceptions from showing, for example when the host window is gone, are printed and
        // dropped. The caller gets no signal, and no button callback can follow.
        try {
            // set outside touch false
            alertDialog.setCanceledOnTouchOutside(false)
            // show it
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Show ad for the specified placement
     */
    fun showAd(placementId: String, message: String) {
        // Passes the placement id and message straight to AHandler with the host activity;
        // requireActivity throws if the fragment is detached.
        AHandler.getInstance().showFullAds(requireActivity(), placementId, message)
    }

    /**
     * Check if ETC4 is enabled
     */
    fun isEtc4Enabled(): Boolean {
        // True only when ETC_4 is exactly "1". Both "0" and an empty string give false.
        return if (Slave.ETC_4.isNotEmpty()) {
            Slave.ETC_4 == "1"
        } else {
            false
        }
    }
}

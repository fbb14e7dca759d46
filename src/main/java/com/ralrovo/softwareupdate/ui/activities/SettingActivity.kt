/*
 * Shows the notification settings screen and takes the user through runtime-permission and
 * overlay-permission requests. onCreate restores the toggle and the selected radio button from
 * shared preferences. It then hands clicks to NotificationToggleListener and SettingClickListener,
 * each built with an index that tells the views apart. onPrompt starts a chain: missing runtime
 * permissions are requested with code 172, and the answer in onRequestPermissionsResult either
 * re-prompts through a dialog or moves on to requestOverlayPermission. The overlay outcome is
 * handled in onActivityResult, and onStop reschedules the update alarm each time the screen leaves
 * view.
 */
package com.ralrovo.softwareupdate.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import com.calldorado.Calldorado
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.databinding.ActivitySettingBinding
import com.ralrovo.softwareupdate.utils.AppUtils
import com.ralrovo.softwareupdate.utils.Preference
import com.ralrovo.softwareupdate.utils.UpdateUtils
import engine.app.analytics.logAnalyticsEvent
import unnamed.NotificationToggleListener
import unnamed.SettingClickListener

/**
 * Implements PromptListener so BaseActivity can call onPrompt. Its three branches are checked in
 * order, so the overlay check is reached only once every required permission is held, and
 * Calldorado.b is called only when both checks pass.
 */
class SettingActivity : BaseActivity(), BaseActivity.PromptListener {

    override fun onPrompt() {
        if (!AppUtils.hasRequiredPermissions(this@SettingActivity)) {
            // Request code 172 routes the user's answer to onRequestPermissionsResult below.
            ActivityCompat.requestPermissions(
                this@SettingActivity,
                AppUtils.requiredPermissions,
                172
            )
        } else if (!Calldorado.d(this@SettingActivity)) {
            requestOverlayPermission()
        } else {
            Calldorado.b(this@SettingActivity);
        }

    }

    /**
     * Both are set in onCreate, and later code dereferences them with !!, so nothing may use them
     * before onCreate runs.
     */
    var binding: ActivitySettingBinding? = null
    var preference: Preference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar)
        val actionBar = supportActionBar;
        actionBar?.setDisplayHomeAsUpEnabled(true)

        intent.getBooleanExtra("fromDash", false)
        val adsbanner = findViewById<LinearLayout>(R.id.adsbanner)
        adsbanner.addView(getBannerHeader2("SETT_ACTI_"))
        preference = Preference(this)

        logAnalyticsEvent(this, "SETTING_PAGE");

        // The default is true, so with nothing stored the toggle starts on and the radio group is
        // shown. When the toggle is off, the group's visibility is left as the layout sets it.
        if (preference!!.sharedPreferences.getBoolean("key_checked", true)) {
            binding?.toggleButton?.isChecked = true
            binding?.radioGroup?.visibility = View.VISIBLE
            // A stored index from 0 to 4 picks one of the five radio buttons, and a missing key
            // gives DEFAULT_INDEX (0). Any other value leaves every button unchecked. For example,
            // a stored 3 checks radioButton3.
            when (preference!!.sharedPreferences.getInt("key_selected", 0)) {
                DEFAULT_INDEX -> binding?.radioButton?.isChecked = true
                1 -> binding?.radioButton1?.isChecked = true
                2 -> binding?.radioButton2?.isChecked = true
                3 -> binding?.radioButton3?.isChecked = true
                4 -> binding?.radioButton4?.isChecked = true

            }

        } else {
            binding?.toggleButton?.isChecked = false
        }

        // The listener is attached after the initial isChecked is set, so restoring the state
        // above does not fire NotificationToggleListener.
        binding?.toggleButton?.setOnCheckedChangeListener(

            NotificationToggleListener(this, 1)
        )

        // The second argument is a per-view index: 0 for the caller-ID row, then 1 to 5 for
        // radioButton through radioButton4. That is one higher than the stored key_selected value
        // of the same button, so radioButton2 is stored as 2 but sent as 3.
        binding?.rlCallerId?.setOnClickListener(SettingClickListener(this, 0))
        binding?.radioButton?.setOnClickListener(SettingClickListener(this, 1))
        binding?.radioButton1?.setOnClickListener(SettingClickListener(this, 2))
        binding?.radioButton2?.setOnClickListener(SettingClickListener(this, 3))
        binding?.radioButton3?.setOnClickListener(SettingClickListener(this, 4))
        binding?.radioButton4?.setOnClickListener(SettingClickListener(this, 5))

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen with finish.
        return if (item.itemId == android.R.id.home) {

            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 172: runtime permissions requested in onPrompt
        if (requestCode == 172) {
            // With some permissions still missing, only the first result decides the immediate
            // overlay request. An empty array means the request was cancelled, and then nothing
            // else here runs.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && AppUtils.hasRequiredPermissions(this@SettingActivity).not()) {
                    requestOverlayPermission()
                }
            }

            // If every permission is now held, the block above skipped the overlay request, so the
            // else branch makes it. If some are still missing, the user gets the dialog.
            if (grantResults.isNotEmpty()) {
                if (AppUtils.hasRequiredPermissions(this@SettingActivity).not()) {
                    // The "don't ask" header is used when shouldShowPermissionRationale is false.
                    // The grant button below takes the same branch to decide between opening the
                    // settings screen and asking again.
                    val msg = if (shouldShowPermissionRationale(permissions).not()) {
                        resources.getString(R.string.dont_ask_permission_header)
                    } else {
                        resources.getString(R.string.permission_header)
                    }


                    showAlertDialog(
                        msg,
                        resources.getString(R.string.grant),
                        resources.getString(R.string.deny),
                        object : BaseActivity.ADialogClicked {
                            override fun onNegativeClick(dialog: DialogInterface?) {
                                dialog?.dismiss()
                            }

                            // The follow-up action sits on the grant button. Deny only closes
                            // the dialog.
                            override fun onPositiveClick(dialog: DialogInterface?) {
                                if (shouldShowPermissionRationale(permissions).not()) {
                                    val intent = Intent()
                                    // Opens this app's details page in system settings, where the
                                    // permissions can be granted by hand.
                                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                } else {
                                    // Asking again reuses code 172, so the answer comes back into
                                    // this same method.
                                    requestPermissions(permissions, 172)
                                }
                                dialog?.dismiss()
                            }
                        }
                    )
                } else {
                    requestOverlayPermission()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 175: overlay permission. Without it the user stays on this screen.
        if (requestCode == 175) {
            // Reads the permission directly and ignores resultCode, so Calldorado.g runs only when
            // overlay drawing is actually allowed.
            if (Settings.canDrawOverlays(this@SettingActivity)) {
                Calldorado.g(this@SettingActivity)
            }
        }
    }

    /**
     * Runs on every stop, including after finish. The alarm is therefore rescheduled after any
     * change made on this screen, and preference is already set by onCreate at that point.
     */
    override fun onStop() {
        super.onStop()
        preference!!.getCheckInterval()
        UpdateUtils.scheduleUpdateAlarm(this@SettingActivity)
    }

    companion object {
        /**
         * The stored key_selected value that checks the first radio button, and the fallback when
         * nothing is stored.
         */
        const val DEFAULT_INDEX = 0
    }
}

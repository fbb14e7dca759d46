/*
 * Runs a permission screen with two rows: the first requests AppUtils.requiredPermissions under
 * request code 172, and the second goes to the overlay step in checkOverlayPermission. The overlay
 * step either marks the overlay as granted or shows a dialog that opens the system overlay
 * settings under code 175. The shared flags accessGranted and overlayGranted are set by
 * refreshPermissionState, checkOverlayPermission and onActivityResult. Once both flags are true,
 * onResume, the next button or checkOverlayPermission calls StartLaunchAds, which records the skip
 * preference and moves on to TransLaunchFullAdsActivity. A rectangle banner ad is added to the
 * adsbanner container during creation.
 */
package com.ralrovo.softwareupdate.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.calldorado.Calldorado
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.base.BaseActivity.ADialogClicked
import com.ralrovo.softwareupdate.engine.AppMapperConstant
import com.ralrovo.softwareupdate.engine.TransLaunchFullAdsActivity
import com.ralrovo.softwareupdate.utils.AppUtils

import engine.app.adshandler.AHandler
import engine.app.analytics.logEvent
import engine.app.fcm.GCMPreferences

import java.util.Objects

open class AskPermissionActivity : BaseActivity() {

    /**
     * Becomes true once Calldorado.d passes or the overlay settings round trip succeeds. Together
     * with accessGranted, it gates the next button and the automatic forward in onResume.
     */
    var overlayGranted = false
    /**
     * Becomes true in refreshPermissionState only when AppUtils.hasRequiredPermissions passes for
     * the whole required set.
     */
    var accessGranted = false
    lateinit var skipButton: Button
    lateinit var nextButton: Button
    lateinit var gcmPreferences: GCMPreferences
    lateinit var callCheckedIcon: ImageView
    lateinit var callUncheckedIcon: ImageView
    lateinit var accessCheckedIcon: ImageView
    lateinit var accessUncheckedIcon: ImageView

    companion object{
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_permission)
        logEvent(this, "PERMISSION_PAGE")
        gcmPreferences = GCMPreferences(this)

        skipButton=findViewById<Button>(R.id.btn_skip)
        skipButton.setOnClickListener{ StartLaunchAds()}

        val callPermission=findViewById<RelativeLayout>(R.id.ll_1)
        val accessPermission=findViewById<RelativeLayout>(R.id.ll_3)
        nextButton=findViewById(R.id.btn_next)
        callCheckedIcon = findViewById<ImageView>(R.id.iv_phn_checked)
        callUncheckedIcon = findViewById<ImageView>(R.id.iv_phn_unchecked)
        accessCheckedIcon = findViewById<ImageView>(R.id.iv_overlay_checked)
        accessUncheckedIcon = findViewById<ImageView>(R.id.iv_overlay_unchecked)

        // Shows the skip button at once if the permissions are already held. Otherwise it is shown
        // only after a granted first result in onRequestPermissionsResult.
        if (AppUtils.hasRequiredPermissions(this)){
            skipButton.visibility = View.VISIBLE
        }

        // If any required permission is missing, this requests the permission set, and the answer
        // arrives in onRequestPermissionsResult under code 172. If the request throws, or if
        // everything is already held, it goes straight to the overlay step.
        callPermission.setOnClickListener {
            if (!AppUtils.hasRequiredPermissions(this)) {
                try {
                    val permission = AppUtils.requiredPermissions
                    ActivityCompat.requestPermissions(this@AskPermissionActivity, permission, 172)
                }catch (ignore: Exception) {
                    checkOverlayPermission()
                }
            }else{
                checkOverlayPermission()
            }
        }

        // Any exception from the overlay step is caught and ignored here, so a failing check
        // leaves the screen as it is.
        accessPermission.setOnClickListener {
            try {
                checkOverlayPermission()
            }catch (ignore: Exception){}
        }

        // Both flags must be true to proceed, for example after refreshPermissionState has run in
        // onResume. Otherwise a toast is shown and the user stays on this screen.
        nextButton.setOnClickListener {
            if (overlayGranted&&accessGranted){
                StartLaunchAds()
            }else{
                Toast.makeText(this, "PLease Allow Both", Toast.LENGTH_SHORT).show()
            }
        }

        val headerContainer = findViewById<LinearLayout>(R.id.adsbanner)
        val adView = AHandler.getInstance().getBannerRectangle(this, "PERMISSION_ACTI_")
        headerContainer.addView(adView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 172 matches both the request from the first row and the re-request from the denial
        // dialog below.
        if (requestCode == 172) {
            // Only the first result is tested. A result of [GRANTED, DENIED] still shows skip, but
            // refreshPermissionState sets accessGranted only if the full set is held.
            if (grantResults.isNotEmpty()&&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshPermissionState()
                skipButton.visibility = View.VISIBLE
                // When the set is only partly granted, the flow still continues to the overlay
                // step.
                if (!AppUtils.hasRequiredPermissions(this)) {
                    checkOverlayPermission()
                }
            }

            // Any non-empty result, including a full denial, reaches this check. An empty result
            // array skips both this block and the grant block above.
            if (grantResults.isNotEmpty()) {
                var message: String
                if (!AppUtils.hasRequiredPermissions(this)) {
                    // When shouldShowPermissionRationale is false, the header for the "don't ask"
                    // case is chosen; otherwise the normal permission header is used.
                    if (!shouldShowPermissionRationale(permissions)) {
                        message = getString(R.string.dont_ask_permission_header)
                    } else {
                        message = getString(R.string.permission_header)
                    }

                    // onPositiveClick only dismisses. onNegativeClick opens the app's settings
                    // page or asks again with code 172, depending on the rationale check.
                    showAlertDialog(
                        message,
                        getString(R.string.grant),
                        getString(R.string.deny),
                        object : ADialogClicked {
                            override fun onPositiveClick(di: DialogInterface?) {
                                di?.dismiss()
                            }

                            override fun onNegativeClick(di: DialogInterface?) {
                                if (!shouldShowPermissionRationale(permissions)) {
                                    // Opens this package's details page in the system settings,
                                    // where permissions can be granted by hand when the prompt
                                    // would not appear again.
                                    val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    i.data = Uri.fromParts("package", packageName, null)
                                    startActivity(i)
                                } else {
                                    requestPermissions(
                                        permissions,
                                        172
                                    )
                                }
                                di?.dismiss()
                            }


                        }
                    )
                } else {
                    // When every required permission is held, the flow continues to the overlay
                    // step.
                    checkOverlayPermission()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 175 is the code showOverlayDialog passes to startActivityForResult. Without the grant,
        // the user stays on this screen.
        if (requestCode == 175) {
            // The overlay is checked both before and after Calldorado.g, and the icon and flag
            // update only if the second check still passes. Forwarding is left to onResume, which
            // runs after this result is delivered.
            if (Settings.canDrawOverlays(this)) {
                Calldorado.g(this)
                if (Settings.canDrawOverlays(this)){
                    updateCheckedIcons(false)
                    overlayGranted = true
                }
            }
        }
    }

    /**
     * Runs on first display and on every return from a permission prompt or settings page. If
     * access was already granted, coming back from the overlay settings with the overlay granted
     * leaves this screen automatically.
     */
    override fun onResume() {
        super.onResume()

        refreshPermissionState()

        if (overlayGranted && accessGranted) {
            logEvent(this, "PERMISSION_ALLOW")
            gcmPreferences.setSkipPermission(true)
            StartLaunchAds()
        }
    }


    /**
     * Only sets flags and icons to their granted state and never clears them. For example, if the
     * permissions are held but Calldorado.d is false, only the call row is checked, accessGranted
     * becomes true, and the button text stays as it was.
     */
    fun refreshPermissionState() {
        if (AppUtils.hasRequiredPermissions(this)) {
            updateCheckedIcons(true)
            accessGranted = true
        }

        if (Calldorado.d(this)) {
            updateCheckedIcons(false)
            overlayGranted = true
        }

        if (overlayGranted && accessGranted) {
            nextButton?.text = "Proceed"
        }
    }

    /**
     * Records the skip flag, closes this screen and always opens TransLaunchFullAdsActivity with
     * full_ads_type "Launch". click_type and
     * click_value are forwarded only when both extras are non-null. Any exception falls back to a
     * launch without them.
     */
    fun StartLaunchAds() {
        gcmPreferences.setSkipPermission(true)
        // finish only schedules this screen to close, so the startActivity calls below still
        // launch the next screen.
        finish()

        // This is the Intent that launched this screen, so any click extras come from its caller.
        // fromCallRado is forwarded, with false as the default when it is absent.
        val intent = intent
        val clickType = intent.getStringExtra("click_type")
        val clickValue = intent.getStringExtra("click_value")
        try {
            if (clickType != null && clickValue != null) {

                Objects.requireNonNull(AppMapperConstant.getInstance())
                Objects.requireNonNull(AppMapperConstant.getInstance())
                startActivity(
                    Intent(this@AskPermissionActivity, TransLaunchFullAdsActivity::class.java)
                        .putExtra("click_type", clickType)
                        .putExtra("click_value", clickValue)
                        .putExtra("fromCallRado", intent.getBooleanExtra("fromCallRado", false))
                        .putExtra(
                            "full_ads_type",
                            "Launch"
                        )
                )


            } else {
                Objects.requireNonNull(AppMapperConstant.getInstance())
                Objects.requireNonNull(AppMapperConstant.getInstance())
                startActivity(
                    Intent(this@AskPermissionActivity, TransLaunchFullAdsActivity::class.java)
                        .putExtra(
                            "full_ads_type",
                            "Launch"
                        )
                )


            }
        } catch (e: Exception) {

            Objects.requireNonNull(AppMapperConstant.getInstance())
            Objects.requireNonNull(AppMapperConstant.getInstance())
            startActivity(
                Intent(this@AskPermissionActivity, TransLaunchFullAdsActivity::class.java)
                    .putExtra(
                        "full_ads_type",
                        "Launch"
                    )
            )

        }
    }
    /**
     * true switches the first row (call) to its checked icon, and false switches the overlay row.
     * Neither branch ever restores the unchecked icon.
     */
    fun updateCheckedIcons(isMicAccess: Boolean){
        if (isMicAccess){
            callUncheckedIcon?.visibility = View.GONE
            callCheckedIcon?.visibility = View.VISIBLE
        }else{
            accessUncheckedIcon?.visibility = View.GONE
            accessCheckedIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * When Calldorado.d passes, the overlay is marked granted, and the screen forwards the same
     * way onResume does if access is also granted. Otherwise the user is asked through the overlay
     * dialog.
     */
    fun checkOverlayPermission(){
        if (Calldorado.d(this)) {
            Calldorado.g(this)
            updateCheckedIcons(false)
            overlayGranted = true
            if (accessGranted){
                logEvent(this, "PERMISSION_ALLOW")
                gcmPreferences.setSkipPermission(true)
                StartLaunchAds()
            }
        } else {
            showOverlayDialog()
        }
    }

    /**
     * The dialog cannot be cancelled with back or an outside tap. OK opens the overlay settings
     * for this package with code 175, which onActivityResult handles. Cancel only dismisses and
     * leaves overlayGranted unchanged.
     */
    fun showOverlayDialog() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(getString(R.string.overlay_permission))
        builder.setMessage(getString(R.string.overlay_permission_subtext))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.ok)
            ) { amd, id ->
                amd?.dismiss()
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    ), 175
                )
            }.setNegativeButton(
                getString(R.string.cancel)
            ) { amd, id -> amd?.dismiss() }
        //creating alert dialog
        builder.create()
        builder.show()
    }

}

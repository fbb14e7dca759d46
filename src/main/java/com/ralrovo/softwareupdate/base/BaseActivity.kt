/*
 * A shared activity base that hands banner and ad display to AHandler and tells AHandler when the
 * activity is destroyed. It also asks for the overlay permission, checks whether a permission
 * rationale is needed, shows alert dialogs that report clicks through an optional listener, and
 * logs page events. Subclasses use these helpers. Any subclass that overrides onDestroy must still
 * reach super so the AHandler notice runs.
 */
package com.ralrovo.softwareupdate.base

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import engine.app.adshandler.AHandler
import engine.app.analytics.logEvent
import engine.app.openads.AppOpenAdsHandler

abstract class BaseActivity : AppCompatActivity() {
    companion object {
        const val NONE = 0
    }

    fun getBannerHeader2(position: String): View {
        // Delegates entirely to AHandler, with this activity passed as the context.
        return AHandler.getInstance().getBannerHeader(this, position)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, so AHandler is told about this activity only after the
        // platform teardown.
        AHandler.getInstance().onActivityDestroy(this)
    }


    fun requestOverlayPermission() {
        // The settings screen opens only when the overlay permission is not yet granted.
        if (!Settings.canDrawOverlays(this)) {
            AppOpenAdsHandler.isPermissionRequested = false
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + applicationContext.packageName)
            )
            // The outcome comes back to onActivityResult with request code 175, so a subclass must
            // match that code to react to it.
            startActivityForResult(intent, 175)
        }
    }

    /**
     * Returns true at the first permission that needs a rationale. An empty array returns false,
     * and a null entry throws because of the !! assertion.
     */
    fun shouldShowPermissionRationale(permissions: Array<out String?>): Boolean {
        var isRationaleNeeded = false
        for (per in permissions) {
            // Note that you must first request a permission before the user is able to deny it.
            // isRationaleNeeded = true means per is denied
            isRationaleNeeded = ActivityCompat.shouldShowRequestPermissionRationale(this, per!!)
            if (isRationaleNeeded) return true
        }
        return isRationaleNeeded
    }


    interface PromptListener {
        fun onPrompt()
    }

    interface DialogClicked {
        fun onPositiveClick(dialog: AlertDialog)
        fun onNegativeClick(dialog: AlertDialog)
    }

    interface ADialogClicked {
        fun onPositiveClick(dialog: DialogInterface?)
        fun onNegativeClick(dialog: DialogInterface?)
    }

    fun showAlertDialog(
        message: String,
        positiveButtonLabel: String?,
        negativeButtonLabel: String?,
        listener: ADialogClicked?
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setMessage(message)
        builder.setCancelable(true)
        // With a null listener, the buttons only dismiss the dialog.
        builder.setPositiveButton(positiveButtonLabel) { dialog, which ->
            if (listener != null) listener.onPositiveClick(
                dialog
            )
        }
        builder.setNegativeButton(negativeButtonLabel) { dialog, which ->
            if (listener != null) listener.onNegativeClick(
                dialog
            )
        }
        // Back still cancels because the dialog is cancelable, but that path calls neither
        // listener method.
        builder.setOnCancelListener { dialog: DialogInterface -> dialog.dismiss() }
        val dialog = builder.create()
        try {
            // Tapping outside the dialog does not cancel it, even though back does.
            dialog.setCanceledOnTouchOutside(false)
            // The dialog is skipped while the activity is finishing, and any exception from show
            // is only printed.
            if (!isFinishing) dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /** Logs an event of a page, e.g. "Dashboard_softwareupdate". */
    fun logAnalyticsEvent(page: String, event: String) {
        logEvent(this, page + "_" + event)
    }

    fun showAd(adName: String, featureName: String) {
        // Passes this activity and both names through unchanged to AHandler.
        AHandler.getInstance().showAd(
            this, adName, featureName
        )
    }

}

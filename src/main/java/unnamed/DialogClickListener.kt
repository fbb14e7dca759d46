/*
 * Handles dialog button clicks that lead to the overlay-permission flow. Index 0 dismisses the
 * dialog and calls BaseActivity.requestOverlayPermission. Index 1 cancels the dialog, sets
 * AppOpenAdsHandler.b to false, and opens the system overlay-permission screen for this package
 * with request code 202. Other indexes do nothing.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import engine.app.openads.AppOpenAdsHandler

/**
 * The index picks the target type: 0 BaseActivity, 1 MainActivity. A mismatch throws
 * ClassCastException.
 */
class DialogClickListener(val target: Any, val index: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (index) {
            0 -> {
                (target as BaseActivity).apply {
                    dialog.dismiss()
                    requestOverlayPermission()
                }
            }

            1 ->{
                (target as MainActivity).apply {
                    dialog.cancel()
                    AppOpenAdsHandler.b = false
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + applicationContext.packageName)
                        ),
                        202
                    )
                }
            }

        }
    }
}

package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.applovin.impl.mediation.debugger.b_2
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import engine.app.openads.AppOpenAdsHandler

/**
 * The index picks the target type: 0 BaseActivity, 1 MainActivity, 2 b_2, 3 Runnable, anything
 * else Uri. A mismatch throws ClassCastException.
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
                    // The flag is cleared before the settings screen opens.
                    AppOpenAdsHandler.b = false
                    // The result returns to onActivityResult with request code 202.
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + applicationContext.packageName)
                        ),
                        202
                    )
                }
            }

            2 -> {
                b_2.e(target as b_2, dialog, which)
            }

            3 -> {
                com.applovin.impl.sdk.b.b.f(target as Runnable, dialog, which)
            }
            else -> {
                com.applovin.impl.privacy.a.c.d(target as Uri, dialog, which)
            }
        }
    }
}

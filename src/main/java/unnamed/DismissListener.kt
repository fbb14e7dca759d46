/*
 * Dialog dismiss listener keyed by mode; only mode 0 has an action, so other modes add nothing to
 * the dismissal.
 */
package unnamed

import android.content.DialogInterface
import engine.app.exitapp.ExitAdsType2Activity

class DismissListener(
    val target: Any,
    val mode: Int
) : DialogInterface.OnDismissListener {

    /**
     * Mode 0: the target is an ExitAdsType2Activity, which finishes.
     */
    override fun onDismiss(di: DialogInterface) {
        val target = this.target
        when (mode) {
            0 -> {
                val constant = ExitAdsType2Activity.CLASS_INIT
                // Target is typed Any, so a mode-0 listener given a different object throws
                // ClassCastException here.
                val activity = target as ExitAdsType2Activity
                activity.finish()
            }
        }
    }
}

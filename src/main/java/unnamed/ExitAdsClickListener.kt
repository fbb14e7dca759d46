/*
 * Click handler for ExitAdsType2Activity: mode 0 calls Utils.openMoreApps with the activity, and
 * any other mode dismisses its exitDialog.
 */
package unnamed

import android.view.View
import engine.app.exitapp.ExitAdsType2Activity
import engine.app.serviceprovider.Utils

class ExitAdsClickListener(
    val activity: ExitAdsType2Activity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val constant = ExitAdsType2Activity.CLASS_INIT
                Utils.openMoreApps(activity)
            }
            else -> {
                val constant = ExitAdsType2Activity.CLASS_INIT
                // The dialog is read into a local once, so the null check and the dismiss act on
                // the same reference; when it is null the click does nothing.
                val dialog = activity.exitDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }
}

/*
 * Handles a click on a dialog shown by BillingListActivityNew: mode 0 cancels the dialog and
 * closes the activity, and any other mode marks the first run as over and restarts the app from
 * its launch intent.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.View

import engine.app.inapp.BillingListActivityNew

class BillingDialogClickListener(
    private val dialog: Dialog,
    private val activity: BillingListActivityNew,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                dialog.cancel()
                activity.finish()
            }
            else -> {
                dialog.dismiss()
                // Both first-time flags are written before the relaunch so the restarted app reads
                // them; a null gcmPreferences throws a NullPointerException here.
                activity.gcmPreferences!!.setFirstTime(false)
                activity.gcmPreferences!!.setFirsttimeString("false")
                val i: Intent? = activity.baseContext.packageManager
                    .getLaunchIntentForPackage(activity.baseContext.packageName)

                // Without a launch intent nothing restarts, and the activity stays open after the
                // dialog is dismissed.
                if (null != i) {
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so the launched
                    // activity becomes its only root.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(i)
                }
            }
        }
    }
}

/*
 * Handles clicks on the progress screen. Mode 0 logs "PROGRESS_CROSS" and returns to the
 * dashboard; any other mode passes the "ProgressPage" tag to AHandler.setClick.
 */
package unnamed

import android.view.View
import com.ralrovo.softwareupdate.ui.fragments.ProgressFragment
import engine.app.adshandler.AHandler
import engine.app.analytics.logFragmentEvent

class ProgressClickListener(val fragment: ProgressFragment, val mode: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val b = fragment
                logFragmentEvent(b, "PROGRESS_CROSS")
                b.navigateToDashboard()
            }
            else -> {
                val b = fragment
                AHandler.getInstance()
                // mContext must be set here; a null value throws NullPointerException.
                AHandler.setClick(b.mContext!!, "ProgressPage")
            }

        }
    }
}

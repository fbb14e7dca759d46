/*
 * Handles main menu clicks. Kind 0 moves from the dashboard to the more screen, logs
 * DASHBOARD_MORE and shows an ad, and any other kind shows a full-screen ad for MAIN_ACTI_.
 */
package unnamed

import android.view.View

import androidx.navigation.findNavController

import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import com.ralrovo.softwareupdate.ui.fragments.DashboardFragment

import engine.app.adshandler.AHandler
import engine.app.analytics.logEvent

class MainMenuClickListener(
    val activity: MainActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // On any fragment other than DashboardFragment, the kind 0 click does nothing.
                if (activity.getCurrentFragment() is DashboardFragment) {
                    activity.findNavController(R.id.nav_host_fragment).navigate(R.id.moreFragment, null)
                    activity.logEvent("DASHBOARD_MORE")
                    activity.showAd("Dashboard", "menubarclick")
                }
            }
            else -> {
                AHandler.getInstance()
                AHandler.getInstance().showFullAds(activity, "MAIN_ACTI_")
            }
        }
    }
}

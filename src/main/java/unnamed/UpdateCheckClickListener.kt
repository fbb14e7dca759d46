/*
 * Handles clicks on the update-check screen, choosing the action by kind. The kinds go back, call
 * AHandler.showForPage for the update page, open the installed or system app lists, or launch the
 * tools screen. The two list kinds share one rule: once the privacy-policy dialog has been shown
 * they navigate to the stored list, and otherwise they start an update scan.
 */
package unnamed

import android.view.View
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import com.ralrovo.softwareupdate.ui.activities.ShowToolsActivity
import com.ralrovo.softwareupdate.ui.fragments.UpdateCheckFragment
import engine.app.adshandler.AHandler
import engine.app.analytics.logFragmentEvent

class UpdateCheckClickListener(
    val fragment: UpdateCheckFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The type check guards the cast, so in any other host the click does nothing.
                if (fragment.mContext is MainActivity) {
                    (fragment.mContext as MainActivity?)!!.onBackPressed()
                }
            }
            1 -> {
                AHandler.getInstance()
                AHandler.showForPage(fragment.mContext, "UPDATE_PAGE_")
            }
            2 -> {
                val prefData = fragment.preference
                // A null preference counts as not shown and falls through to the scan.
                if (prefData != null && prefData.isPrivacyPolicyDialogShown) {
                    if (fragment.mContext is MainActivity) {
                        // The event is logged before navigation; downloadedApps must be non-null
                        // here, and the title is null when the context has no resources.
                        fragment.logFragmentEvent("UPDATE_INSTALL_APPS")
                        (fragment.mContext as MainActivity?)!!.navigateToSoftwareFragment(
                            prefData.downloadedApps!!, "Downloaded_Apps", if (fragment.mContext != null && fragment.mContext!!.resources != null) fragment.mContext!!.resources.getString(
                                R.string.installed_apps
                            ) else null
                        )
                    }
                } else {
                    fragment.startUpdateScan()
                }
            }
            3 -> {
                val prefData = fragment.preference
                if (prefData != null && prefData.isPrivacyPolicyDialogShown) {
                    if (fragment.mContext is MainActivity) {
                        fragment.logFragmentEvent("UPDATE_SYSTEM_APPS")
                        (fragment.mContext as MainActivity?)!!.navigateToSoftwareFragment(
                            prefData.systemApps!!, "System_Apps", if (fragment.mContext != null && fragment.mContext!!.resources != null) fragment.mContext!!.resources.getString(
                                R.string.system_apps
                            ) else null
                        )
                    }
                } else {
                    fragment.startUpdateScan()
                }
            }
            else -> {
                fragment.logFragmentEvent("UPDATE_OS")
                // A null context skips the launch, but the event is still logged.
                if (fragment.mContext != null) ShowToolsActivity.start(
                    fragment.mContext!!,
                    9,
                    true
                )
            }
        }
    }
}

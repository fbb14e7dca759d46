/*
 * A single click listener serves several entries of MoreFragment's menu, with mode choosing the
 * action. The actions are going back, opening settings, in-app purchase, the rate prompt, more
 * apps, sharing, feedback or the about page. Modes 2 and up pass fragment.requireActivity() to an
 * engine.app helper and record an analytics event with logEvent. Modes 0 and 1 use
 * fragment.mContext instead and log nothing.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import com.ralrovo.softwareupdate.ui.activities.SettingActivity
import com.ralrovo.softwareupdate.ui.fragments.MoreFragment
import engine.app.adshandler.AHandler
import engine.app.adshandler.PromptHander
import engine.app.analytics.logEvent
import engine.app.server.v2.DataHubConstant
import engine.app.serviceprovider.Utils

class MoreMenuClickListener(
    val fragment: MoreFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val context = fragment.mContext
                // Back is sent only when the fragment's context is a MainActivity; a null or other
                // context makes the click do nothing.
                if (context is MainActivity) {
                    context.onBackPressed()
                }
            }

            1 -> {
                val context = fragment.mContext
                // A null mContext skips opening SettingActivity, but showAd below still runs.
                if (context != null) {
                    val defaultIndex = SettingActivity.DEFAULT_INDEX
                    val intent = Intent(context, SettingActivity::class.java).putExtra("fromDash", false)
                    context.startActivity(intent)
                }
                fragment.showAd("Menubar", "appsetting")
            }

            2 -> {
                logEvent(fragment, "DASHBOARD_IN_APP")
                val handler = AHandler.getInstance()
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // to an activity; the same holds for every branch below that calls it.
                val activity = fragment.requireActivity()
                AHandler.showInAppPurchase(activity, "MENU_PAGE")
            }

            3 -> {
                PromptHander.showRatePrompt(true, fragment.requireActivity())
                logEvent(fragment, "DASHBOARD_RATE")
            }

            4 -> {
                Utils.openMoreApps(fragment.requireActivity())
                logEvent(fragment, "DASHBOARD_FREE_PP")
            }

            5 -> {
                Utils().shareApp(fragment.requireActivity())
                logEvent(fragment, "DASHBOARD_SHARE")
            }

            6 -> {
                Utils.sendFeedback(fragment.requireActivity())
                logEvent(fragment, "DASHBOARD_FEEDBACK")
            }

            else -> {
                // Any mode above 6 lands here: it logs the about event first, then starts the
                // activity class returned by DataHubConstant.showAboutUsPage().
                logEvent(fragment, "DASHBOARD_ABOUT")
                val handler = AHandler.getInstance()
                val activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, DataHubConstant(activity).showAboutUsPage()))
            }
        }
    }
}

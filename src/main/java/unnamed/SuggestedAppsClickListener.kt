/*
 * Handles clicks on the suggested-apps screen, with type choosing the action: 0 sets RESULT_OK,
 * shows an ad with GA_APPUPDATE and DEFAULT, then finishes the activity; any other value asks
 * AHandler to show ads tagged SuggestedApps.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.ralrovo.softwareupdate.ui.activities.SuggestedAppsActivity
import engine.app.adshandler.AHandler

class SuggestedAppsClickListener(
    private val activity: SuggestedAppsActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The result is set before finish so that it is delivered to the activity that
                // launched this screen.
                activity.setResult(Activity.RESULT_OK)
                activity.showAd("GA_APPUPDATE", "DEFAULT")
                activity.finish()
            }

            else -> {
                AHandler.getInstance().showAds(activity,"SuggestedApps")
            }
        }
    }
}

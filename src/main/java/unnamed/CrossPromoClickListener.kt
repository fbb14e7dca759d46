/*
 * Handles a tap on a cross-promotion banner from the recommended list. Mode 0 launches an
 * installed app by package name; any other mode opens the banner's click link with ACTION_VIEW.
 * Every failure is caught and only printed, so the tap then does nothing visible.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralrovo.softwareupdate.ui.adapter.RecommendedAdapter
import engine.app.openads.AppOpenAdsHandler
import engine.app.server.v2.CrossPromotionalBannerResponse

class CrossPromoClickListener(val adapter: RecommendedAdapter, val response: CrossPromotionalBannerResponse, val mode: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = adapter.context
                // In this mode the banner's sub_title holds the package name to launch.
                val pkg = response.sub_title
                // The flag is cleared before the start attempt, so it stays false even if starting
                // fails.
                AppOpenAdsHandler.canShowAppOpenAd = false

                try {
                    val i = activity.packageManager.getLaunchIntentForPackage(pkg)
                    activity.startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else ->{
                val LINK = response.click_link
                AppOpenAdsHandler.canShowAppOpenAd = false
                try {
                    val webpage: Uri = Uri.parse(LINK)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = webpage
                    // A start failure lands in the catch.
                    adapter.context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }
}

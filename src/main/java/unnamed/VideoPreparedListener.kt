/*
 * Once the player is prepared, sets it to loop, shows the video and hides the placeholder and
 * loading views. If any of the three views is null, the !! throws NullPointerException.
 */
package unnamed

import android.media.MediaPlayer
import android.view.View
import engine.app.inapp.BillingListActivityNew

class VideoPreparedListener(val activity: BillingListActivityNew): MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.isLooping = true
        activity.videoView!!.visibility = View.VISIBLE
        activity.placeholderImage!!.visibility = View.GONE
        activity.loadingView!!.visibility = View.GONE
    }
}

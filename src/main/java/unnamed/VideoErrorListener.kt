/*
 * On a playback error, swaps the video view for the placeholder image. Returning false lets
 * MediaPlayer go on to call its completion listener.
 */
package unnamed

import android.media.MediaPlayer
import android.view.View
import engine.app.inapp.BillingListActivityNew

class VideoErrorListener(val activity: BillingListActivityNew): MediaPlayer.OnErrorListener {
    override fun onError(play: MediaPlayer, what: Int, extra: Int): Boolean {
        activity.videoView?.visibility = View.GONE
        activity.placeholderImage?.visibility = View.VISIBLE
        return false
    }
}

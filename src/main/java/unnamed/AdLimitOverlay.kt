/*
 * Lays a full-size clickable view over a FrameLayout and passes fixed event names to
 * StatsReceiver.g, once when the overlay is shown and once for each click on it. OverlayRunnable
 * builds and adds the view when it runs, and it attaches an OverlayClickListener to that view.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver

abstract class AdLimitOverlay {

    private class OverlayClickListener(
        private val context: Context
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            StatsReceiver.g(context, "ad_limit_overlay_click");
        }
    }

    class OverlayRunnable(
        private val context: Context,
        private val container: FrameLayout
    ) : Runnable {
        override fun run() {
            val color = when (CalldoradoApplication.p(context).a.d().e()) {
                true -> Color.parseColor("#60FF8166")
                false -> 0
            }
            // Width and height are read when the runnable runs, so before the container has been
            // laid out both are 0 and the overlay has no size.
            val overlayParam = FrameLayout.LayoutParams(container.width, container.height)
            val overlay = View(context).apply {
                setBackgroundColor(color)
                setOnClickListener(OverlayClickListener(context))
            }

            container.addView(overlay, overlayParam)
            StatsReceiver.g(context, "ad_limit_overlay_show");
        }
    }
}

/*
 * Runnable that shows or hides a CardAdView when run. Mode 0 sets it GONE and passes its b field
 * to g.a, and any other mode sets it VISIBLE and passes b to g.b.
 */
package unnamed

import android.view.View
import com.calldorado.ui.aftercall.ad_card.CardAdView

class CardAdVisibilityRunnable(
    val view: CardAdView,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val constant = CardAdView.j
                view.setVisibility(View.GONE)
                view.g.a(view.b)
            }

            else -> {
                val constant = CardAdView.j
                view.setVisibility(View.VISIBLE)
                view.g.b(view.b)
            }
        }
    }
}

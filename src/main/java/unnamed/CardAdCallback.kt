/*
 * Routes ad outcomes to the wrapped CardAdView: a failure is passed to CardAdView.c, and a
 * delivered AdResultSet is handed to setAd.
 */
package unnamed

import com.calldorado.ad.AdResultSet
import com.calldorado.ad.u7X.GDK
import com.calldorado.ui.aftercall.ad_card.CardAdView

class CardAdCallback(
    val cardAdView: CardAdView
) : GDK, AdEventListener {

    override fun onAdFailed() {
        CardAdView.c(cardAdView)
    }

    override fun m(set: AdResultSet) {
        val constant = CardAdView.j
        cardAdView.setAd(set)
    }
}

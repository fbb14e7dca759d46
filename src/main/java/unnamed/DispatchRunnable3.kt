package unnamed

import androidx.core.content.res.ResourcesCompat

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.sidesheet.SideSheetBehavior

import engine.app.adapter.BillingListAdapterNew

/**
 * One runnable serves several call sites. kind picks which target gets argument, and any kind
 * outside zero to five takes the last branch.
 */
class DispatchRunnable3(
    val argument: Int,
    val kind: Int,
    val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as BillingListAdapterNew).listener.onItemSelected(argument)
            1 -> MaxAdPlacer.b(target as MaxAdPlacer, argument)
            2 -> (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(argument)
            3 -> SideSheetBehavior.b(target as SideSheetBehavior<*>, argument)
            4 -> com.applovin.impl.adview.b.s(target as com.applovin.impl.adview.b, argument)
            5 -> com.applovin.impl.sdk.i.b(target as com.applovin.impl.sdk.i.a_2, argument)
            else -> com.applovin.impl.adview.q.b(target as com.applovin.impl.adview.q, argument)
        }
    }
}

package unnamed

import androidx.core.content.res.ResourcesCompat

import engine.app.adapter.BillingListAdapterNew

/**
 * One runnable serves several call sites. kind picks which target gets argument; the branches
 * that reached into AppLovin's and Material's internals are left out.
 */
class DispatchRunnable3(
    val argument: Int,
    val kind: Int,
    val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as BillingListAdapterNew).listener.onItemSelected(argument)
            2 -> (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(argument)
        }
    }
}

/*
 * Dispatches a platform back-invoked callback, chosen by kind, to a back handler (0), a Kotlin
 * function (1) or a Runnable (any other).
 */
package unnamed

import android.window.OnBackInvokedCallback
import com.google.android.material.motion.MaterialBackHandler

class BackCallbackAdapter(
    val target: Any,
    val kind: Int
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (kind) {
            0 -> (target as MaterialBackHandler).handleBackInvoked()
            1 -> (target as (() -> Unit)).invoke()
            else -> (target as Runnable).run()
        }
    }
}

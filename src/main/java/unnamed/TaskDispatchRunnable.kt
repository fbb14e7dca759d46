/*
 * Runs one posted action on the target object, and the mode number chooses both the cast and the
 * call. Modes other than 8, 17, 21 and 27 do nothing.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.navigation.findNavController

import com.google.android.material.motion.MaterialBackOrchestrator
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.ui.activities.MainActivity

import java.util.concurrent.CountDownLatch

/** Runs one of several posted actions on [target], chosen by [mode]. */
class TaskDispatchRunnable(val target : Any?, val mode : Int) : Runnable {

    override fun run() {
        when (mode) {
            8 -> (target as ComponentActivity).invalidateMenu()
            // Releases one count, so a thread waiting on the latch can go on once the count
            // reaches zero.
            17 -> (target as CountDownLatch).countDown()
            21 -> {
                val activity : BaseActivity = target as MainActivity
                // Navigates to the update check screen first, then logs the dashboard analytics
                // event.
                activity.findNavController(R.id.nav_host_fragment).navigate(R.id.updateCheckFragment, null)
                activity.logAnalyticsEvent("Dashboard", "softwareupdate")
            }
            27 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
        }
    }
}

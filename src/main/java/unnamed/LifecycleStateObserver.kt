/*
 * Ties one of two things to a LifecycleOwner, chosen by kind. With kind 0, target is a
 * LifecycleController and argument its Job: the dispatch queue pauses while the state is below the
 * controller's minState, resumes and drains when the state reaches it again, and everything shuts
 * down on DESTROYED. Any other kind treats target as a MenuHostHelper and argument as the
 * MenuProvider that is removed on ON_DESTROY.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.Job

class LifecycleStateObserver(private val kind: Int, private val target: Any, private val argument: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val controller = target as LifecycleController
                val parentJob = argument as Job
                if (source.lifecycle.currentState === Lifecycle.State.DESTROYED) {
                    parentJob.cancel(null)
                    controller.finish()
                } else {
                    val targetState: Lifecycle.State = controller.minState
                    val dispatchQueue: DispatchQueue = controller.dispatchQueue
                    val compareTo = source.lifecycle.currentState.compareTo(targetState)
                    // Example: with minState STARTED, a CREATED owner compares below and pauses
                    // the queue; a later RESUMED compares at or above and resumes it.
                    if (compareTo < 0) {
                        dispatchQueue.paused = true
                    } else if (dispatchQueue.paused) {
                        // Resuming a queue that has already finished throws IllegalStateException.
                        check(!dispatchQueue.finished) { "Cannot resume a finished dispatcher".toString() }
                        dispatchQueue.paused = false
                        dispatchQueue.drainQueue()
                    }
                }
            }
            else -> {
                val mHost = target as MenuHostHelper
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mHost.removeMenuProvider(argument as MenuProvider)
                }
            }
        }
    }
}

/*
 * Creates one thread for each call, and every thread gets the same name and the configured daemon
 * flag.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    private val name: String,
    private val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, name).apply {
            isDaemon = daemon
        }
    }
}

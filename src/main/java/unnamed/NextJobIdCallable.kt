/*
 * Hands out job IDs from a counter stored in WorkManager's preference table under
 * next_job_scheduler_id. Each call returns the stored value and stores the next one, wrapping to 0
 * after Int.MAX_VALUE, and a stored value outside 0..maxId resets the counter.
 */
package unnamed

import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator
import java.util.concurrent.Callable

class NextJobIdCallable(
    idGenerator: IdGenerator,
    private val maxId: Int
) : Callable<Int> {

    private val workDatabase = idGenerator.workDatabase
    private val minId = 0

    override fun call(): Int {
        val preference = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id")
        // If no value is stored yet, the counter starts at 0.
        var nextId: Int = preference?.toInt() ?: 0
        var id = nextId
        if (id == Int.MAX_VALUE) {
            id = minId
        } else {
            id++
        }

        workDatabase.preferenceDao().insertPreference(Preference("next_job_scheduler_id", id.toLong()))

        // Example with maxId 100: a stored 50 returns 50 and leaves 51; a stored 101 returns 0 and
        // leaves 1.
        if (minId <= nextId && nextId <= maxId) {
            return nextId
        } else {
            workDatabase.preferenceDao().insertPreference(Preference("next_job_scheduler_id", (minId + 1).toLong()))
            return minId
        }
    }
}

/*
 * Computes a value for a Callable from the target object, and the mode number picks the cast and
 * the call. Any mode outside 0 to 5 reads user metadata.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult
import com.google.common.util.concurrent.Callables
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient

import java.io.IOException
import java.util.concurrent.Callable

/** Computes one of several values from [target], chosen by [mode]. */
class ValueCallable(val target : Any?, val mode : Int) : Callable<Any?> {

    @Throws(IOException::class)
    override fun call() : Any? {
        val target = this.target
        return when (mode) {
            0 -> Callables.d(target)
            1 -> (target as ConfigStorageClient).read()
            2 -> FirebaseInstallations.a(target as FirebaseInstallations)
            3 -> {
                val generator = target as IdGenerator
                val workDatabase : WorkDatabase = generator.a
                val longValue : Long? = workDatabase.b().b("next_alarm_manager_id")
                // A missing stored id counts as 0, and the value read here is what the caller gets
                // back.
                var intValue : Int = if (longValue == null) 0 else longValue.toInt()
                // The saved next id wraps at Int.MAX_VALUE. A stored 5 returns 5 and saves 6,
                // while a stored Int.MAX_VALUE returns that value and saves 0.
                val l : Int = if (intValue == Int.MAX_VALUE) 0 else intValue + 1
                workDatabase.b().a(Preference("next_alarm_manager_id", l.toLong()))
                intValue
            }
            4 -> LottieResult(target as LottieComposition)
            5 -> (target as RemoteConfigComponent).getDefault()
            else -> UserMetadata.a(target as UserMetadata)
        }
    }
}

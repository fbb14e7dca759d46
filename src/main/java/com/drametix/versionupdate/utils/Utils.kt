/*
 * Holds shared timing values as milliseconds converted from seconds, plus a zero flags value.
 */
package com.drametix.versionupdate.utils

import java.util.concurrent.TimeUnit

object Utils {
    val defaultFlags = 0
    /**
     * 1500 seconds converts to 1,500,000 milliseconds.
     */
    val timeoutMillis = TimeUnit.SECONDS.toMillis(1500)
    val intervalMillis = TimeUnit.SECONDS.toMillis(1000)
    val delayMillis = TimeUnit.SECONDS.toMillis(1000)
}

package com.melvedor.drarolio.utils.extensions

import java.util.concurrent.Future
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Polls the future, doubling the wait between checks; gives up with null once the wait exceeds maxDelay
// or the scope is no longer active.
suspend fun <T> Future<T>.await(initialDelay: Duration, maxDelay: Duration): T? = coroutineScope {
    var duration: Duration = initialDelay
    while (!isDone) {
        if (!isActive || duration > maxDelay) {
            return@coroutineScope null
        }
        delay(duration)
        // With a 100ms initial and 1s max delay, this waits 100, 200, 400 and 800ms (1.5s total),
        // then the 1600ms step exceeds the cap and null is returned.
        duration *= 2
    }
    get()
}

fun CoroutineScope.doAsync(block: suspend CoroutineScope.() -> Unit) = launch { block() }

/**
 * A null Boolean reads as false.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

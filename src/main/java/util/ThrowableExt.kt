package util

import kotlin.coroutines.cancellation.CancellationException

/**
 * Lets a coroutine's cancellation through a catch-all block: a CancellationException is thrown
 * again, any other throwable is left to the caller.
 */
fun Throwable.rethrowIfCancelled() {
    if (this is CancellationException) throw this
}

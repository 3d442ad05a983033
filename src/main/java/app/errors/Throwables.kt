package app.errors

import kotlin.coroutines.cancellation.CancellationException

/**
 * Rethrows a fatal throwable (VM errors, thread death, interruption, linkage errors and coroutine
 * cancellation); any other throwable returns normally so the caller can handle it.
 */
fun Throwable.rethrowIfFatal() {
    when (this) {
        is VirtualMachineError, is ThreadDeath, is InterruptedException, is LinkageError, is CancellationException -> throw this
    }
}

@JvmName("rethrowIfFatalOf")
fun rethrowIfFatal(throwable: Throwable) = throwable.rethrowIfFatal()

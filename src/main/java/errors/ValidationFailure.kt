package errors

import app.api.errors.isFailToConnect

/**
 * Tells which failed requests are worth sending again.
 */
object ValidationFailure {

    /** True when the request never reached the server or timed out on the way. */
    fun isRetryable(error: Throwable): Boolean = error.isFailToConnect()
}

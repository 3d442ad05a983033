package retry

import app.api.errors.isFailToConnect

/**
 * A failed request is worth retrying when it never reached the server (see [isFailToConnect]).
 */
fun Throwable.isRetryable(): Boolean = isFailToConnect()

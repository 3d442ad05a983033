package app.util

import app.errors.rethrowIfFatal

/**
 * Rethrows [throwable] when it must not be handled (see [rethrowIfFatal]); otherwise returns and
 * the caller handles it.
 */
fun throwIfFatal(throwable: Throwable) = throwable.rethrowIfFatal()

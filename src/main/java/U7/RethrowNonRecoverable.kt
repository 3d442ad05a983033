package U7

import app.errors.rethrowIfFatal

/** The use cases' name for [rethrowIfFatal]: a cancellation or fatal error is rethrown. */
fun Throwable.rethrowNonRecoverable() = rethrowIfFatal()

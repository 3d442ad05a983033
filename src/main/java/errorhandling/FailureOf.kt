package errorhandling

import app.core.result.EitherLeft

/**
 * Wraps a caught failure as the error side of a result; [cause] is the throwable that raised it.
 */
fun <E> failureOf(error: E, cause: Throwable): EitherLeft<E> = EitherLeft(error)

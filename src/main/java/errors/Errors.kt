package errors

import app.core.result.EitherLeft
import app.errors.rethrowIfFatal

/**
 * Left of [value] for a caught [throwable]; a fatal throwable is rethrown instead.
 */
fun <A> leftOf(throwable: Throwable, value: A): EitherLeft<A> {
    throwable.rethrowIfFatal()
    return EitherLeft(value)
}

package util

import app.core.result.EitherLeft
import errors.leftOf

/**
 * Left of [value] for a caught [throwable] (the name the flow mappers give errors.leftOf); a fatal
 * throwable is rethrown instead.
 */
fun <A> errorResult(throwable: Throwable, value: A): EitherLeft<A> = leftOf(throwable, value)

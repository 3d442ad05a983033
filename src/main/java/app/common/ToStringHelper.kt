package app.common

import app.core.result.EitherLeft
import errors.leftOf

/** The caught-failure helper of the response collectors (ToStringHelper is the name they use). */
object ToStringHelper {

    /** Left of [value] for a caught [throwable]; a fatal throwable is rethrown (errors.leftOf). */
    fun <A> failure(throwable: Throwable, value: A): EitherLeft<A> = leftOf(throwable, value)
}

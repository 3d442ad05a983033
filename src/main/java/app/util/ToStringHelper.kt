package app.util

import app.core.result.EitherLeft

/** The caught-failure helper of app.mapping's response mapper (ToStringHelper is the name it uses). */
object ToStringHelper {

    /** Left of [value] for a caught [throwable]; a fatal throwable is rethrown (errors.leftOf). */
    fun <A> leftOf(throwable: Throwable, value: A): EitherLeft<A> = errors.leftOf(throwable, value)
}

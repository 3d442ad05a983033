package app.flow2

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.LookupResult
import app.core.result.OptionSome
import app.core.result.Result2

/** The value a Left or a Right holds, whichever side it is. */
internal fun Result2<*, *>.getValue(): Any? = when (this) {
    is EitherLeft -> value
    is EitherRight -> value
}

/** The value found, or null when there is none. */
internal fun LookupResult<*>.getValue(): Any? = (this as? OptionSome<*>)?.value

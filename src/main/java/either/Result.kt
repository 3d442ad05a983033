package either

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2

/**
 * An Either: EitherLeft or EitherRight (Result is the name the flow mappers give it).
 */
typealias Result<A, B> = Result2<A, B>

/** The value a Left or a Right holds, whichever side it is. */
val Result2<*, *>.value: Any?
    get() = when (this) {
        is EitherLeft -> value
        is EitherRight -> value
    }

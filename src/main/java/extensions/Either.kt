package extensions

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2

/** Merges a nested Either: an outer Left stays, an outer Right gives the inner Either. */
fun <A, B> flatten(either: Result2<A, Result2<A, B>>): Result2<A, B> = when (either) {
    is EitherLeft -> either
    is EitherRight -> either.value
    else -> throw IllegalStateException("Not an Either: $either")
}

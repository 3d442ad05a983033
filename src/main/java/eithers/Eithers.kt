package eithers

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import extensions.flatten

/** Merges a nested Either: an outer Left stays, an outer Right gives the inner Either. */
fun <A, B> Result2<A, Result2<A, B>>.unwrapWrapper(): Result2<A, B> = flatten(this)

/** The value of [ifLeft] for a Left, of [ifRight] for a Right. */
inline fun <A, B, C> Result2<A, B>.fold(ifLeft: (A) -> C, ifRight: (B) -> C): C = when (this) {
    is EitherLeft -> ifLeft(value)
    is EitherRight -> ifRight(value)
}

/** Runs [action] on a Left's value and returns this Either unchanged. */
inline fun <A, B> Result2<A, B>.tapLeft(action: (A) -> Unit): Result2<A, B> {
    if (this is EitherLeft) action(value)
    return this
}

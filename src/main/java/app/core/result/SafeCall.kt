package app.core.result

import app.errors.rethrowIfFatal

/**
 * Runs [block]: its value becomes EitherRight, what it throws EitherLeft. Fatal throwables and
 * cancellation are rethrown. Inline, so the block may suspend where the caller can.
 */
inline fun <T> safeCall(block: () -> T): Result2<Throwable, T> = try {
    EitherRight(block())
} catch (error: Throwable) {
    error.rethrowIfFatal()
    EitherLeft(error)
}

/** Merges a nested result: an outer Left stays, an outer Right gives the inner result. */
fun <A, B> Result2<A, Result2<A, B>>.flatten(): Result2<A, B> = extensions.flatten(this)

package result

import arrow.core.Either
import arrow.core.flatMap

/** Runs [block]; what it returns becomes Right, what it throws becomes Left (fatal throwables still propagate). */
inline fun <T> catching(block: () -> T): Either<Throwable, T> = Either.catch(block)

/** Runs [action] on a Left's value (it may suspend) and returns this result unchanged. */
suspend inline fun <A, B> Either<A, B>.logFirstErrorSuspend(action: suspend (A) -> Unit): Either<A, B> {
    if (this is Either.Left) action(value)
    return this
}

/** The same result with its Left (error) side turned by [transform]; a Right is kept as it is. */
inline fun <A, B, C> Either<A, B>.mapFirstError(transform: (A) -> C): Either<C, B> = mapLeft(transform)

/** Merges a nested result: an outer Left stays, an outer Right gives the inner result. */
fun <A, B> Either<A, Either<A, B>>.flatten(): Either<A, B> = flatMap { it }

package result

import arrow.core.Either

/** The same result with its failure side turned by [transform]; a success is kept as it is. */
inline fun <A, B, C> Either<A, B>.mapError(transform: (A) -> C): Either<C, B> = mapLeft(transform)

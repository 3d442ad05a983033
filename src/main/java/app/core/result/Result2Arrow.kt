package app.core.result

import arrow.core.Either

/**
 * The same outcome as an arrow [Either], for callers that bind or match on arrow's Left/Right.
 */
fun <A, B> Result2<A, B>.toArrow(): Either<A, B> = when (this) {
    is EitherLeft -> Either.Left(value)
    is EitherRight -> Either.Right(value)
}

/** The same outcome as a [Result2], for callers that match on EitherLeft/EitherRight. */
fun <A, B> Either<A, B>.toResult2(): Result2<A, B> = when (this) {
    is Either.Left -> EitherLeft(value)
    is Either.Right -> EitherRight(value)
}

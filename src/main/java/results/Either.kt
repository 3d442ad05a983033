package results

/** An Either: EitherLeft or EitherRight (Either is the name the action collectors give it). */
typealias Either<A, B> = app.core.result.Result2<A, B>

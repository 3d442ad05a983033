package app.either

/** The app's own Either, whose sides are app.core.result.EitherLeft and EitherRight. */
typealias Either<A, B> = app.core.result.Result2<A, B>

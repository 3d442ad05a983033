package app.core.result

/** Result2 (a left failure or a right success) under the name the flow mappers match on. */
typealias EitherResult<A, B> = Result2<A, B>

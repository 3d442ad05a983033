package app.model

/**
 * A call's outcome, SuccessResult or ErrorResult, under the name the receipt collectors use (Outcome).
 */
typealias Result2<A> = Outcome<A>

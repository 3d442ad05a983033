package g1

/**
 * The failure side of an Either.
 */
typealias a_2<A> = arrow.core.Either.Left<A>

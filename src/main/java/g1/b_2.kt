package g1

/**
 * The success side of an Either.
 */
typealias b_2<B> = arrow.core.Either.Right<B>

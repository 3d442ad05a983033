package option

/**
 * A present value of an optional result: arrow's Some.
 */
typealias Some<T> = arrow.core.Some<T>

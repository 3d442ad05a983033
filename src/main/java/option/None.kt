package option

/**
 * The absent value of an optional result: arrow's None.
 */
typealias None = arrow.core.None

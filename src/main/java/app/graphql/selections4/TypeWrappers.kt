package app.graphql.selections4

/**
 * The selection trees of this package use the same type wrappers as those of selections5.
 */
typealias TypeWrappers = app.graphql.selections5.TypeWrappers

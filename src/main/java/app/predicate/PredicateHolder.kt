/*
 * Holds one single-argument function whose argument and result types are unspecified.
 */
package app.predicate

/**
 * Star projections mean callers must cast the function before invoking it.
 */
class PredicateHolder(val predicate: Function1<*, *>)

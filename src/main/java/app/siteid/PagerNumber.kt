/*
 * Wraps one String as its own type, unboxed where the compiler can.
 */
package app.siteid

@JvmInline
value class PagerNumber(val rawValue: String)

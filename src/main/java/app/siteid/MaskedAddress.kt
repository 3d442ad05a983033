/*
 * Gives a String its own distinct type, held unboxed where possible.
 */
package app.siteid

@JvmInline
value class MaskedAddress(val rawValue: String)

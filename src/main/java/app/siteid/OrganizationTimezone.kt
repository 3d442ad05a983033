/*
 * Wraps one String in a separate type, usually stored unboxed.
 */
package app.siteid

@JvmInline
value class OrganizationTimezone(val rawValue: String)

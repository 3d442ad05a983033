package strings

/**
 * Guava's string helpers (lenientFormat, which never throws on a pattern/argument mismatch).
 */
typealias StringFormats = com.google.common.base.Strings

package util

/** The comma-separated values of this string, trimmed, blank ones left out; an empty string gives none. */
fun String.splitValues(): List<String> = split(",").map { it.trim() }.filter { it.isNotEmpty() }

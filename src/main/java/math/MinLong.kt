package math

/**
 * The smaller of two longs, as the backoff caps of the retry policies use it.
 */
fun minLong(a: Long, b: Long): Long = minOf(a, b)

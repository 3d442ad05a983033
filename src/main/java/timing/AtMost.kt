package timing

/**
 * [value], capped at [max]; the retry backoffs grow up to such a cap.
 */
fun atMost(value: Long, max: Long): Long = value.coerceAtMost(max)

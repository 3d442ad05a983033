package textutils

/**
 * The upper-case first letters of the first and the last word, e.g. "Ana Maria Lee" gives "AL"
 * and "Ana" gives "A"; a blank string gives "".
 */
fun String.initials(): String {
    val words = trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    if (words.isEmpty()) return ""
    val first = words.first().first()
    val last = if (words.size > 1) words.last().first().toString() else ""
    return (first + last).uppercase()
}

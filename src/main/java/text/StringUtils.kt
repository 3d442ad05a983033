package text

/**
 * The text helpers the form change handlers call.
 */
object StringUtils {
    /** True for empty or whitespace-only text. */
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** The first character, or null for empty text. */
    fun firstChar(text: CharSequence): Char? = text.firstOrNull()

    /** The text without leading and trailing whitespace. */
    fun trimmed(text: String): String = text.trim()
}

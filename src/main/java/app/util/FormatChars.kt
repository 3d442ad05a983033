package app.util

import dateformat.FormatBuilder

/** Literal characters in date/time formats. */
object FormatChars {
    /** Appends [char] literally to [builder]. */
    @JvmStatic
    fun literal(builder: FormatBuilder, char: Char) {
        builder.chars(char.toString())
    }
}

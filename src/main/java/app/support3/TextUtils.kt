/*
 * Builds initials from a name and formats integers as localized ordinals.
 */
package app.support3

import android.icu.text.MessageFormat
import android.text.InputFilter

private val unusedLazy = lazy { InputFilter.AllCaps() }

@JvmField
val whitespaceFilter = WhitespaceStripFilter()

public fun initialsOf(s: String?): String = when {
    !s.isNullOrBlank() -> {
        val i = s.indexOf(' ')
        // Takes the first character and the one after the first space: "ab cd" gives "ac", while
        // "ab" or "ab " gives "a".
        s.substring(0, 1) + if (i >= 0 && i + 1 < s.length) s.substring((i + 1), (i + 2)) else ""
    }
    else -> ""
}

public fun formatOrdinal(integer: Int?): String = MessageFormat.format("{0,ordinal}", integer)

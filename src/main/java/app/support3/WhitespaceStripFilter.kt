package app.support3

import android.text.InputFilter
import android.text.Spanned

public class WhitespaceStripFilter : InputFilter {
    /**
     * Returns every non-whitespace char of sequence between start and end, so typing "a b" inserts "ab".
     */
    override fun filter(sequence: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val sb = StringBuilder()
        for (index in start until end) {
            val currentChar = sequence[index]
            if (!Character.isWhitespace(currentChar)) {
                sb.append(currentChar)
            }
        }
        return sb
    }
}

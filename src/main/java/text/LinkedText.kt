package text

import android.text.SpannableString
import app.api.errors.SpannableUtils

/**
 * [input] with its first [linkText] drawn in [linkColor] and running [onClick] when tapped. With
 * [removeClickableFromText] the link is not underlined.
 */
fun buildLinkedText(
    input: String,
    linkText: String,
    removeClickableFromText: Boolean,
    linkColor: Int,
    onClick: () -> Unit
): SpannableString = SpannableUtils.makeClickable(input, linkText, !removeClickableFromText, linkColor) { onClick() }

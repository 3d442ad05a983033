package spans

import android.graphics.Typeface
import android.text.SpannableString
import app.api.errors.SpannableUtils

/** This text with [segment] set in [typeface] (left as it is when the typeface did not load). */
fun CharSequence.highlightSegment(segment: String, typeface: Typeface?): SpannableString =
    SpannableUtils.styleSubstring(this, segment, typeface)

/**
 * This text with [segment] running [onClick] when tapped, underlined when [underline] is set and in
 * [color] unless it is 0 (then the text view's link color).
 */
fun CharSequence.withClickableSegment(
    segment: String,
    underline: Boolean = false,
    color: Int = 0,
    onClick: () -> Unit,
): SpannableString = SpannableUtils.makeClickable(this, segment, underline, color) { onClick() }

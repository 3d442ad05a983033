package extensions

import android.text.SpannableString
import app.api.errors.SpannableUtils

/** This text with [part] underlined in [underlineColor] and running [span] when tapped. */
fun String.underlineTextBy(part: String, underlineColor: Int, span: () -> Unit): SpannableString =
    SpannableUtils.makeClickable(this, part, true, underlineColor) { span() }

/** This text with [part] in [color] and running [onClick] when tapped. */
fun String.withClickableSpan(part: String, color: Int, onClick: () -> Unit): SpannableString =
    SpannableUtils.makeClickable(this, part, false, color) { onClick() }

package spans

import android.graphics.Typeface
import android.text.SpannableString
import app.api.errors.SpannableUtils

/** This text with [spanText] in [spanColor], bold when [spanBold], and running [clickAction] when tapped. */
fun String.spannify(spanText: String, spanBold: Boolean, spanColor: Int, clickAction: () -> Unit): SpannableString {
    val clickable = SpannableUtils.makeClickable(this, spanText, false, spanColor) { clickAction() }
    return if (spanBold) SpannableUtils.applyTypeface(clickable, spanText, Typeface.DEFAULT_BOLD) else clickable
}

package spannable

import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import app.api.errors.SpannableUtils

/** This text with [part] set in [typeface]. */
fun CharSequence.makeBoldText(part: String, typeface: Typeface?): SpannableString =
    SpannableUtils.applyTypeface(this, part, typeface ?: Typeface.DEFAULT_BOLD)

/** This text with [part] tappable: in [color] (0 keeps the link colour), underlined if [underline]. */
fun CharSequence.makeClickable(part: String, underline: Boolean, color: Int, listener: (View) -> Any?): SpannableString =
    SpannableUtils.makeClickable(this, part, underline, color, listener)

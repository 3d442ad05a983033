package app.text

import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import app.api.errors.SpannableUtils

/** This text as a heading in [typeface], followed on the next line by [message]. */
fun String.applyStyle(message: String, typeface: Typeface): SpannableString =
    SpannableUtils.styleSubstring("$this\n$message", this, typeface)

/** This text with [text] tappable, running [onClick]; a [color] of 0 keeps the link color. */
fun CharSequence.withClick(
    text: String,
    isUnderlined: Boolean = false,
    color: Int = 0,
    onClick: (View) -> Unit,
): SpannableString = SpannableUtils.makeClickable(this, text, isUnderlined, color, onClick)

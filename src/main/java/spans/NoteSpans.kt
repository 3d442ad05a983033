package spans

import android.text.SpannableString
import app.api.errors.SpannableUtils

/** This text with [subText] in [color] and running [listener] when tapped, as the profile notes screen names it. */
fun String.buildClickableText(subText: String, color: Int, listener: () -> Unit): SpannableString =
    makeClickable(subText, color, listener)

/** [text] with [part] in [color] (a menu item's title). */
fun buildColoredTitle(color: Int, text: CharSequence, part: String): SpannableString =
    SpannableUtils.colorize(color, text, part)

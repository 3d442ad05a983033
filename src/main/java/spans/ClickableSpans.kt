package spans

import android.text.SpannableString
import android.view.View
import app.api.errors.SpannableUtils

/** This text with [clickableSubstr] in [color] and running [onClick] when tapped. */
fun String.makeClickable(clickableSubstr: String, color: Int, onClick: () -> Unit): SpannableString =
    SpannableUtils.makeClickable(this, clickableSubstr, false, color) { onClick() }

/** This text with [clickableStr] in [textColor] and running [onClick] when tapped. */
fun CharSequence.makeClickable(clickableStr: String, textColor: Int, onClick: () -> Unit): SpannableString =
    SpannableUtils.makeClickable(this, clickableStr, false, textColor) { onClick() }

/** This text with [linkText] in [linkColor] and passing the tapped view to [onLinkClick]. */
fun String.withClickableLink(linkText: String, linkColor: Int, onLinkClick: (View) -> Unit): SpannableString =
    SpannableUtils.makeClickable(this, linkText, false, linkColor, onLinkClick)

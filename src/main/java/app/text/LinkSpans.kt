package app.text

import android.text.SpannableString
import android.view.View
import app.api.errors.SpannableUtils

/** This text with [link] shown in [color] and running [action] when tapped. */
fun String.makeLinkSpannable(link: String, color: Int, action: (View) -> Unit): SpannableString =
    SpannableUtils.makeClickable(this, link, false, color, action)

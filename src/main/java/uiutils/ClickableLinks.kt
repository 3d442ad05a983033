package uiutils

import android.text.SpannableString
import app.api.errors.SpannableUtils

/**
 * This text with [link] in [color] running [onClick] when tapped; [clickable] is whether the link
 * is drawn underlined like a plain hyperlink.
 */
fun String.toClickableLink(link: String, clickable: Boolean, color: Int, onClick: () -> Unit): SpannableString =
    SpannableUtils.makeClickable(this, link, clickable, color) { onClick() }

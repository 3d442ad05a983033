package spannable

import android.text.SpannableString
import app.api.errors.SpannableUtils

/** This text with [portion] made a link (underlined if [underline], in the link colour) that runs [onClick] when tapped. */
fun CharSequence.toSpansWithDelimitedPortionsHyperLinked(portion: String, underline: Boolean, onClick: () -> Unit): SpannableString =
    SpannableUtils.makeClickable(this, portion, underline) { onClick() }

package utils

import android.text.SpannableString
import app.api.errors.SpannableUtils

/** This text with [part] set in bold; spans already on the text are kept, so calls can be chained. */
fun CharSequence.highlight(part: String): SpannableString = SpannableUtils.boldText(this, part)

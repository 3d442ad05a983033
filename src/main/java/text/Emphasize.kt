package text

import android.text.SpannableString
import app.api.errors.SpannableUtils

/** This text with [part] (a name inside a message) set in bold. */
fun CharSequence.emphasize(part: String): SpannableString = SpannableUtils.boldText(this, part)

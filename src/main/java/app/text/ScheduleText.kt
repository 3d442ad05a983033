package app.text

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import app.api.errors.SpannableUtils

/**
 * The time text followed by the day [offset] ("+1" for the next day, "-1" for the previous one),
 * set as a small superscript.
 */
fun String.withDayOffset(offset: String): CharSequence {
    val text = SpannableStringBuilder(this).append(' ')
    val start = text.length
    text.append(offset)
    text.setSpan(SuperscriptSpan(), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.setSpan(RelativeSizeSpan(0.7f), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

/** The full name with its [lastName] part set in [typeface]; unchanged when there is no last name. */
fun String.styleLastName(lastName: String?, typeface: Typeface): CharSequence =
    if (lastName.isNullOrEmpty()) this else SpannableUtils.applyTypeface(this, lastName, typeface)

package app.api.errors

import android.content.Context
import android.text.SpannableString
import android.widget.TextView

/** [SpannableUtils]' helpers under the top-level names the list holders import. */

fun appContext(): Context = SpannableUtils.appContext()

fun TextView.setTextColorRes(colorRes: Int) = SpannableUtils.setTextColorRes(this, colorRes)

/** Colors [marker] inside [text] (see [SpannableUtils.colorize]). */
fun colorSpan(color: Int, text: CharSequence, marker: String): SpannableString = SpannableUtils.colorize(color, text, marker)

fun colorSuffix(color: Int, text: CharSequence, marker: String): SpannableString = SpannableUtils.colorize(color, text, marker)

package ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.text.inSpans
import com.google.android.material.snackbar.Snackbar

/**
 * A status snackbar's text: [header] in bold on the first line, [message] under it.
 */
fun buildSpannable(header: CharSequence, message: CharSequence): CharSequence =
    SpannableStringBuilder()
        .inSpans(StyleSpan(Typeface.BOLD)) { append(header) }
        .append('\n')
        .append(message)

/** Shows the action [text] on this snackbar, running [onClick] when it is tapped. */
fun Snackbar.addAction(@StringRes text: Int, onClick: (View) -> Unit): Snackbar =
    setAction(text, onClick)

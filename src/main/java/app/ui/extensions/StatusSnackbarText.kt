package app.ui.extensions

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.google.android.material.snackbar.Snackbar

// The helpers the settings screen's status snackbars are built with.

/**
 * This text followed by [label] in bold, e.g. "Your status is now" and "Busy" give
 * "Your status is now **Busy**".
 */
fun String.styledText(label: String): CharSequence =
    SpannableStringBuilder(this).append(' ').append(label, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/** Sets the bar's action button to the text [resId]; a press calls [listener] with the button. */
fun Snackbar.action(resId: Int, listener: (View) -> Unit): Snackbar = setAction(resId) { view -> listener(view) }

/** The participants of a one-to-one chat with the user [userId]. */
fun chatTargetOf(userId: String): List<String> = listOf(userId)

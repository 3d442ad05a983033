package app.flow2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.adapters.MultiItemHolder
import com.melvedor.drarolio.common.TextResource
import com.melvedor.drarolio.ui.profile.SendPageDF
import com.melvedor.drarolio.ui.profile.SendPageVM
import kotlinx.coroutines.flow.MutableSharedFlow

// The members FocusListener reads under the names it uses.

fun SendPageDF.getViewModel(): SendPageVM = viewModel

/** The page text input of the send-page dialog. */
fun SendPageVM.getPhoneNumberField() = phoneNumberField

/** The messages the send-page dialog shows (its error events). */
fun SendPageVM.getPageEvents(): MutableSharedFlow<TextResource> = errorEvents

/** The field a text row holds once bound (its host). */
val MultiItemHolder.item: Any? get() = host

/**
 * The date inputs' focus rule: once none of [editTexts] holds the focus any more, the keyboard is
 * hidden from [view].
 */
fun hideKeyboardUnlessFocused(editTexts: Array<EditText>, view: View) {
    if (editTexts.any { it.hasFocus() }) return
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Offers the message [text] (a string resource and its arguments) to the dialog's messages. */
fun MutableSharedFlow<TextResource>.post(text: app.model.IdTextWithArgs): Boolean =
    tryEmit(TextResource(text.id, text.args.map { it ?: "" }))

/** Offers [value] to the flow without suspending. */
fun <T> MutableSharedFlow<T>.post(value: T): Boolean = tryEmit(value)

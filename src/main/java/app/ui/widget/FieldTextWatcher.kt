/*
 * Text watcher that, after every edit, invokes a click action and then clears or sets the label
 * error on a profile field layout, with the rule chosen by kind.
 */
package app.ui.widget

import android.text.Editable
import android.text.TextWatcher
import app.ui.action.ClickAction
import com.melvedor.drarolio.ui.widget.EditableProfileFieldLayout

class FieldTextWatcher(val listener: ClickAction, val layout: EditableProfileFieldLayout, val kind: Int) : TextWatcher {

    private fun onTextEditingChange(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    private fun onTextEditingEnd(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    private fun onTextEditingCommit(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    private fun onTextEditingStart(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    /**
     * Only afterTextChanged does work, and in both branches the listener runs before the error
     * check; kind 0 judges the text's length, while any other kind judges whether it is blank.
     */
    override fun afterTextChanged(editable: Editable?) = when {
        kind == 0 -> {
            Unit.apply {
                   listener.invoke()
                   // A null editable counts as length -1, so it clears the error; for example 41
                   // characters calls setLabelError(null), while 40 characters clear the error.
                   if (editable?.length ?: -1 > 40) {
                       layout.setLabelError(null)
                   }
                   else
                       layout.clearLabelError()
            }
        }
        else ->
            Unit.apply {
            listener.invoke()
            // Blank or null text leaves the current error untouched; only non-blank text clears
            // it.
            if (editable != null && !editable.isBlank()) {
                layout.clearLabelError()
            }
            }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

}

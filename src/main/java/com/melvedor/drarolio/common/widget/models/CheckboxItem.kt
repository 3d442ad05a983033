/*
 * Backs a checkbox row with a text label and an observable checked state. Each change to checked
 * is passed to the optional onCheckedChanged, and the state still changes when no callback was
 * given. forFormSend builds the form-send checkbox from a string resource and leaves it unchecked
 * at start.
 */
package com.melvedor.drarolio.common.widget.models

import android.content.Context
import binding.createItemBinding
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.R
import androidx.databinding.BaseObservable

class CheckboxItem(
    val text: String,
    val initialState: Boolean = false,
    val onCheckedChanged: ((isChecked: Boolean) -> Unit)? = null
) : BaseObservable() {
    var checked by createItemBinding(initialState, BR.checked) { _, newValue ->
        onCheckedChanged?.invoke(newValue)
    }

    /** The current checked state, under the name the toggle row's binding reads. */
    val checked2: Boolean get() = checked

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckboxItem) return false

        if (other.text != text) return false
        // Compares the live checked value rather than initialState, so a toggle changes both
        // equals and hashCode.
        if (other.checked != checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }

    /**
     * Shows initialState, not the current checked value, so a toggled item still prints its
     * starting state.
     */
    override fun toString(): String =
        "CheckboxItem(text=$text, initialState=$initialState, onCheckedChanged=$onCheckedChanged)"

    companion object {
        /** The send checkbox of the template form screen; [onCheckedChanged] gets each toggle. */
        fun forFormSend(context: Context, onCheckedChanged: (isChecked: Boolean) -> Unit) =
            CheckboxItem(context.getString(R.string.checkbox_form_send), onCheckedChanged = onCheckedChanged)
    }
}

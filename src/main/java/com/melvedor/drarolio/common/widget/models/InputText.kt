/*
 * Holds a text field's observable text, its input type and an optional change callback that gets
 * each new text value.
 */
package com.melvedor.drarolio.common.widget.models

import android.text.InputType
import binding.createItemBinding
import com.melvedor.drarolio.BR
import androidx.databinding.BaseObservable

class InputText(
    val initialText: String,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val onTextChanged: ((text: String) -> Unit)? = null
) : BaseObservable() {
    var text by createItemBinding(initialText, BR.text) { _, newValue ->
        onTextChanged?.invoke(newValue)
    }

    /**
     * Equality and hash rest on the current text only, so inputType and callback are ignored and
     * each edit changes the hash.
     */
    override fun equals(other: Any?) = this === other || (other is InputText && other.text == text)

    override fun hashCode() = text.hashCode()

    override fun toString(): String =
        "InputText(initialText=$initialText, inputType=$inputType, onTextChanged=$onTextChanged)"
}

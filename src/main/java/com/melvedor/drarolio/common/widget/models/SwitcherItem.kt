/*
 * Backs a titled switch row whose observable checked state is forwarded to an optional
 * onCheckedChanged callback.
 */
package com.melvedor.drarolio.common.widget.models

import binding.createItemBinding
import com.melvedor.drarolio.BR
import androidx.databinding.BaseObservable

class SwitcherItem(
    val title: CharSequence,
    val initialState: Boolean,
    val onCheckedChanged: ((isChecked: Boolean) -> Unit)?
) : BaseObservable() {

    var checked by createItemBinding(initialState, BR.checked) { _, newValue ->
        onCheckedChanged?.invoke(newValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitcherItem) return false

        if (other.title != title) return false
        // Uses the live checked value, so equals and hashCode change when the switch is toggled;
        // initialState and the callback play no part.
        if (other.checked != checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun toString(): String =
        "SwitcherItem(title=$title, initialState=$initialState, onCheckedChanged=$onCheckedChanged)"
}

package com.melvedor.drarolio.common.widget.models

import binding.createItemBinding
import com.melvedor.drarolio.BR
import androidx.databinding.BaseObservable

class SearchModel(val onTextChanged: (String) -> Unit) : BaseObservable() {
    /**
     * Starts empty; the search field's binding reads and sets it, and every change goes to
     * onTextChanged.
     */
    var text: String by createItemBinding("", BR.text) { _, newValue ->
        onTextChanged(newValue)
    }

    /**
     * Text is left out, so the item stays equal while the query changes; only the callback
     * instance counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchModel) return false

        if (onTextChanged != other.onTextChanged) return false

        return true
    }

    override fun hashCode(): Int {
        return onTextChanged.hashCode()
    }

    override fun toString(): String = "SearchModel(_text=, onTextChanged=$onTextChanged)"
}

/*
 * Models one option of a radio group whose checked state is observable. A change is reported to
 * the owning RadioGroup and to the option's view.
 */
package com.melvedor.drarolio.common.widget.models

import binding.createItemBinding
import com.melvedor.drarolio.BR
import androidx.databinding.BaseObservable
import app.form.RadioGroup

class RadioItem(val text: String, val initialState: Boolean) : BaseObservable() {

    var group: RadioGroup? = null

    /** Pushes a change of [checked] to the option's button (set by the radio group row that shows it). */
    var viewUpdater: ((Boolean) -> Unit)? = null

    /**
     * Only a change to true reaches group?.onChecked, while unchecking reaches viewUpdater alone.
     * Both group and viewUpdater start as null, so until they are set from outside, a change stays
     * in this object.
     */
    var checked by createItemBinding(initialState, BR.checked) { _, newValue ->
        if (newValue) group?.onChecked(this)
        viewUpdater?.invoke(newValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioItem) return false

        if (other.text != text) return false
        if (other.checked != checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun toString(): String = "RadioItem(text=$text, initialState=$initialState)"
}

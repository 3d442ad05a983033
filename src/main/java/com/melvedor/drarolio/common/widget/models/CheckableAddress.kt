/*
 * Wraps an Address with an observable checked flag for a selectable address row. equals and
 * hashCode read the live isChecked, so toggling changes both, and an instance kept as a key in a
 * hash set or map across a toggle can no longer be found.
 */
package com.melvedor.drarolio.common.widget.models

import binding.createItemBinding
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.users.models.Address
import androidx.databinding.BaseObservable

class CheckableAddress(val address: Address, private val initialChecked: Boolean) : BaseObservable() {

    var isChecked by createItemBinding(initialChecked, BR.checked)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckableAddress) return false

        if (other.address != address) return false
        if (other.isChecked != isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }

    /**
     * Prints the constructor's initialChecked, not the current isChecked, so the output can lag
     * behind a toggle.
     */
    override fun toString(): String = "CheckableAddress(address=$address, _isChecked=$initialChecked)"
}

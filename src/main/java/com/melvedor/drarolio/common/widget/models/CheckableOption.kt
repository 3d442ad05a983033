package com.melvedor.drarolio.common.widget.models

import binding.createItemBinding
import com.melvedor.drarolio.BR
import androidx.databinding.BaseObservable

/**
 * One choice of a select list: its label and whether it is checked.
 */
class CheckableOption(
    val text: CharSequence,
    isChecked: Boolean = false
) : BaseObservable() {

    var isChecked: Boolean by createItemBinding(isChecked, BR.checked)
}

package app.ui.holders

import android.widget.TextView
import app.chat.items.HeaderItemForMessageTemplate
import app.databinding.RadioTextBinding
import app.databinding.TextRowBinding
import com.melvedor.drarolio.common.widget.models.RadioItem

// The row bindings' variables and views under the names the list holder sets and reads them by.

/** The template header row's item. */
var TextRowBinding.item: HeaderItemForMessageTemplate?
    get() = mItem
    set(value) = setItem(value)

/** The template header row's hint line (the template's status). */
val TextRowBinding.hintView: TextView
    get() = hint

/** The radio group row's label text. */
var RadioTextBinding.text: CharSequence?
    get() = mText
    set(value) = setText(value)

/** Whether the radio group row shows its options checked. */
var RadioTextBinding.checked: Boolean?
    get() = mChecked
    set(value) = setChecked(value)

/** Whether the option is the checked one of its group. */
fun RadioItem.isSelected(): Boolean = checked

package app.form.holders

import android.widget.TextView
import app.databinding.DropdownFieldBinding
import app.databinding.LabeledFieldBinding
import app.databinding.SelectableItemBinding

/** Shows or hides the dropdown row's label (binding variable 107, as RecyclerTextBinding's visible). */
internal fun DropdownFieldBinding.setVisible(visible: Boolean?) = setEnabledState(visible)

/** The recipient row's included user part (the binding's iconView, a SelectableItemBinding). */
internal val LabeledFieldBinding.recipientLayout: SelectableItemBinding get() = iconView

/** The user part's name line, which the recipient row fills with the user's full name and font. */
internal val SelectableItemBinding.iconView: TextView get() = titleView

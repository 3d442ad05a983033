package mivalio

import app.databinding.CheckableItemBinding
import app.databinding.RecyclerTextBinding
import app.form.holders.FormHolder
import app.message.adapters.MediaItemDelegate
import com.melvedor.drarolio.common.widget.models.InputText
import com.melvedor.drarolio.media.Media

/*
 * Names the form rows' callbacks and holders read their holders and bindings by.
 */

/** The spinner field a dropdown row (FormHolder kind 2) was last bound to. */
internal val FormHolder.spinner get() = primaryValue

/**
 * Shows [error] on a checkbox-list row, or clears it with null: the binding's text variable, whose
 * view hides itself while the text is empty.
 */
internal fun RecyclerTextBinding.setError(error: String?) = setText(error)

/** The row's checkbox. */
internal val CheckableItemBinding.checkbox get() = checkBox

/** Shows [items] as the row's media. */
internal fun MediaItemDelegate.setItems(items: List<Media>) = submitList(items)

/** Replaces the input's text, as if typed; its change hook runs. */
internal fun InputText.set(value: String) {
    text = value
}

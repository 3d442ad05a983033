package app.adapter.delegate

import androidx.recyclerview.widget.DiffUtil

/**
 * [ItemDiffCallback2] typed for the item class of a list adapter, as `ItemDiffCallback2<Address>(7)`.
 * The code still picks the compared class; a list of another class throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ItemDiffCallback2(type: Int): DiffUtil.ItemCallback<T> =
    ItemDiffCallback2(type) as DiffUtil.ItemCallback<T>

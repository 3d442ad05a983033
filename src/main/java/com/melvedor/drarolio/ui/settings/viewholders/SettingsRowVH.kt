package com.melvedor.drarolio.ui.settings.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder of one row of the settings list: [bind] keeps the row's [item], and the row's click
 * listener hands the item bound at the time of the tap to [onItemClick].
 */
open class SettingsRowVH<T : Any>(
    val binding: ViewBinding,
    val onItemClick: (T) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var item: T
        private set

    fun bind(item: T) {
        this.item = item
    }
}

package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.SettingsItem

/** Settings row for the work status entry: a tap on the row passes its bound item to [onItemClick]. */
class StatusVH(binding: ViewBinding, onItemClick: (SettingsItem) -> Unit) : SettingsRowVH<SettingsItem>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(StatusClickListener(this))
    }
}

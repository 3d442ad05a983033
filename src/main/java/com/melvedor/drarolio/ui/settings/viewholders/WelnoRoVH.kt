package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.WelnoRo

/** Settings row "WelnoRo": a tap on the row passes its bound item to [onItemClick]. */
class WelnoRoVH(binding: ViewBinding, onItemClick: (WelnoRo) -> Unit) : SettingsRowVH<WelnoRo>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(WelnoRoClickListener(this))
    }
}

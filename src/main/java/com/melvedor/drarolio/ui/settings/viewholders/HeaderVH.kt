package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.Header

/** Settings row "Header": a tap on the row passes its bound item to [onItemClick]. */
class HeaderVH(binding: ViewBinding, onItemClick: (Header) -> Unit) : SettingsRowVH<Header>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(HeaderClickListener(this))
    }
}

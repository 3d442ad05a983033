package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.ClearCache

/** Settings row "ClearCache": a tap on the row passes its bound item to [onItemClick]. */
class ClearCacheVH(binding: ViewBinding, onItemClick: (ClearCache) -> Unit) : SettingsRowVH<ClearCache>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(ClearCacheClickListener(this))
    }
}

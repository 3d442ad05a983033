package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.ChangePassword

/** Settings row "ChangePassword": a tap on the row passes its bound item to [onItemClick]. */
class ChangePasswordVH(binding: ViewBinding, onItemClick: (ChangePassword) -> Unit) : SettingsRowVH<ChangePassword>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(ChangePasswordClickListener(this))
    }
}

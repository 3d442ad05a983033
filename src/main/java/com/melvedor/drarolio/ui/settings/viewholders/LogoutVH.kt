package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.Logout

/** Settings row "Logout": a tap on the row passes its bound item to [onItemClick]. */
class LogoutVH(binding: ViewBinding, onItemClick: (Logout) -> Unit) : SettingsRowVH<Logout>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(LogoutClickListener(this))
    }
}

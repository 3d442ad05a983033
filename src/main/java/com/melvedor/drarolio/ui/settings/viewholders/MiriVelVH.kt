package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.MiriVel

/** Settings row "MiriVel": a tap on the row passes its bound item to [onItemClick]. */
class MiriVelVH(binding: ViewBinding, onItemClick: (MiriVel) -> Unit) : SettingsRowVH<MiriVel>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(MiriVelClickListener(this))
    }
}

package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.ChangeOrganization

/** Settings row "ChangeOrganization": a tap on the row passes its bound item to [onItemClick]. */
class ChangeOrganizationVH(binding: ViewBinding, onItemClick: (ChangeOrganization) -> Unit) : SettingsRowVH<ChangeOrganization>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(ChangeOrganizationClickListener(this))
    }
}

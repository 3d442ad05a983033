package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.ContactSupport

/** Settings row "ContactSupport": a tap on the row passes its bound item to [onItemClick]. */
class ContactSupportVH(binding: ViewBinding, onItemClick: (ContactSupport) -> Unit) : SettingsRowVH<ContactSupport>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(ContactSupportClickListener(this))
    }
}

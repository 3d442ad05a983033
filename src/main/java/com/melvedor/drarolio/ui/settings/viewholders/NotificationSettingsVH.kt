package com.melvedor.drarolio.ui.settings.viewholders

import androidx.viewbinding.ViewBinding
import app.settings.rows.NotificationSettings

/** Settings row "NotificationSettings": a tap on the row passes its bound item to [onItemClick]. */
class NotificationSettingsVH(binding: ViewBinding, onItemClick: (NotificationSettings) -> Unit) : SettingsRowVH<NotificationSettings>(binding, onItemClick) {
    init {
        binding.root.setOnClickListener(NotificationSettingsClickListener(this))
    }
}

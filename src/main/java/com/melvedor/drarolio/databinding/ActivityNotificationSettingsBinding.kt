package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_notification_settings: the tree holds it as [app.databinding.NestedItemBinding]. */
typealias ActivityNotificationSettingsBinding = app.databinding.NestedItemBinding

package com.melvedor.drarolio.databinding

/**
 * The binding of R.layout.fragment_backup_contact_list (its header include, the two buttons, the content group and
 * the address list): the tree holds it as [app.databinding.NotificationSettingsBinding2].
 */
typealias NotificationSettingsBinding = app.databinding.NotificationSettingsBinding2

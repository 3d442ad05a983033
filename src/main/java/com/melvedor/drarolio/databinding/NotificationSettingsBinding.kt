package com.melvedor.drarolio.databinding

/** The binding of R.layout.fragment_backup_contact_list: the tree holds it as [app.databinding.TwoButtonBaseBinding]. */
typealias NotificationSettingsBinding = app.databinding.TwoButtonBaseBinding

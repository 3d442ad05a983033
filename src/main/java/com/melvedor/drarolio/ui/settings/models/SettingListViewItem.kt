package com.melvedor.drarolio.ui.settings.models

/** A row of the settings list, as the settings screen names it (app.settings.rows). */
typealias SettingListViewItem = app.settings.rows.SettingsItem

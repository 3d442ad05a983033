package com.melvedor.drarolio.ui.settings.models

/** The settings list's row factory, as the settings screen names it (app.settings.rows). */
typealias SettingsRowFactory = app.settings.rows.SettingsRowFactory

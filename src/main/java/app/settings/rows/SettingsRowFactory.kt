package app.settings.rows

import javax.inject.Inject

/**
 * The [ItemFactory] the settings list adapter hands to its rows.
 */
class SettingsRowFactory @Inject constructor() : ItemFactory

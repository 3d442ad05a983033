package app.settings.rows

import javax.inject.Inject

/**
 * The view-type source the settings list hands its rows.
 */
class SettingsRowFactory @Inject constructor() : ItemFactory

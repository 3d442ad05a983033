package app.settings.rows

/**
 * Passed to [SettingsItem.viewType]; a row may ask it for its view type.
 */
interface ItemFactory

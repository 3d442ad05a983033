package app.settings.rows

/**
 * What a settings row asks for its view type.
 */
interface ItemFactory

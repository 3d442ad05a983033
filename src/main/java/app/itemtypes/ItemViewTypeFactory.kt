package app.itemtypes

/**
 * Passed to each conversation settings row to pick its view type; the rows return their layout id
 * themselves.
 */
class ItemViewTypeFactory

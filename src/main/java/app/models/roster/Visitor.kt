package app.models.roster

/**
 * Passed to [IdLookup.lookupId] when an adapter asks an item for its view type; the items of this
 * package return their layout id whatever the visitor is.
 */
class Visitor

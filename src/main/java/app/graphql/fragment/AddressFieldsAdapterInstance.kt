package app.graphql.fragment

/**
 * The adapter itself, for callers that name the object's instance (as Java callers of an object do).
 */
internal val AddressFieldsAdapter.instance: AddressFieldsAdapter
    get() = this

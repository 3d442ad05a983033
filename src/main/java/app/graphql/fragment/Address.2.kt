package app.graphql.fragment

/**
 * Holds the "__typename" and the AddressFragment read from the same JSON object.
 */
internal data class Address(
  internal val __typename: String,
  internal val addressFragment: AddressFragment,
)

/*
 * Pairs a GraphQL typename string with its AddressFragment field data.
 */
package app.graphql.fragment

data class Address(
  val __typename: String,
  val addressFragment: AddressFragment
)

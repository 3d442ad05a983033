package app.graphql.model

/**
 * GraphQL result type AddressLabelResult; AddressUpdateLabel implement it.
 */
interface AddressLabelResult {
  val id: String
  val address: String
}

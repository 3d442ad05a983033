/*
 * Holds the error result of an access update when the address is not found, with its GraphQL type
 * name and message.
 */
package app.graphql.model

data class AddressNotFoundError(
  val __typename: String,
  val message: String,
) : UpdateAccessResult {
  override fun toString(): String =
      "AddressNotFoundErrorUpdateAddress(__typename=$__typename, message=$message)"
}

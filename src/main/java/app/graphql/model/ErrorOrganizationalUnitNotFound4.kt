/*
 * Error record with a message, usable as a PlaceholderNode, printed under a longer combined label.
 */
package app.graphql.model

data class ErrorOrganizationalUnitNotFound4(
  val __typename: String,
  val message: String
) : PlaceholderNode {
  override fun toString(): String =
      "ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(__typename=$__typename, message=$message)"
}

/*
 * Holds the error returned as an organizational unit detail when the unit is not found, with type
 * name and message.
 */
package app.graphql.model

data class OrganizationalUnitNotFoundError(
  val __typename: String,
  val message: String,
) : OrganizationalUnitDetail {
  override fun toString(): String =
      "ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(__typename=$__typename, message=$message)"
}

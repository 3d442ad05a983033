/*
 * Has the same fields as OrganizationalUnitNotFoundError but is typed as a MessageResult, so the
 * same error fits where a message result is expected.
 */
package app.graphql.model

data class OrganizationalUnitNotFoundErrorRef(
  val __typename: String,
  val message: String,
) : MessageResult {
  override fun toString(): String =
      "ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(__typename=$__typename, message=$message)"
}

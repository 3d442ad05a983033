/*
 * Carries an organizational-unit error's type name and message for callers to show.
 */
package app.graphql.model

data class OtherErrorOrganizationalUnit7(
  val __typename: String,
  val message: String,
) : OrganizationalUnitInterf {
  override fun toString(): String =
      "OtherErrorOrganizationalUnit(__typename=$__typename, message=$message)"
}

/*
 * Carries the __typename and time zone string of an organizational unit as an OrganizationalUnit2.
 */
package app.graphql.model

data class OrganizationOrganizationalUnit2(
  val typeName: String,
  val timeZone: String
) : OrganizationalUnit2 {
  override fun toString(): String = "OrganizationOrganizationalUnit(__typename=$typeName, timeZone=$timeZone)"
}

/*
 * Wraps the organizational unit returned by the query with its __typename.
 */
package app.graphql.model

data class OrganizationalUnitQuery8(
  val typeName: String,
  val organizationalUnit: OrganizationalUnit3,
) {
  override fun toString(): String =
      "OrganizationalUnitQuery(__typename=$typeName, organizationalUnit=$organizationalUnit)"
}

/*
 * Pairs a __typename with the organizationalUnit node of an organizational unit query.
 */
package app.graphql.model

data class OrganizationalUnitQuery4(
  val typeName: String,
  val organizationalUnit: PlaceholderNode
) {
  override fun toString(): String =
    "OrganizationalUnitQuery(__typename=$typeName, organizationalUnit=$organizationalUnit)"
}

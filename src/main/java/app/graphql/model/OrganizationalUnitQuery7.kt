/*
 * Wraps one organizational unit detail with its GraphQL type name.
 */
package app.graphql.model

/**
 * Sits between OrganizationalUnitQueryData6 and the unit detail.
 */
data class OrganizationalUnitQuery7(
  val __typename: String,
  val organizationalUnit: OrganizationalUnitDetail,
) {
  override fun toString(): String =
      "OrganizationalUnitQuery(__typename=$__typename, organizationalUnit=$organizationalUnit)"
}

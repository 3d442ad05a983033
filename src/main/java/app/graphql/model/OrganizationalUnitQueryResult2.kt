/*
 * Pairs a response type name with an OrganizationUnitMemberRefBase unit. Two results are equal
 * only when both the type name and the unit are equal, and the hash combines them as 31 *
 * typenameHash + unitHash.
 */
package app.graphql.model

data class OrganizationalUnitQueryResult2(
    val __typename: String,
    val organizationalUnit: OrganizationUnitMemberRefBase
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrganizationalUnitQueryResult2) return false
    if (!(__typename == other.__typename)) return false
    if (!(organizationalUnit == other.organizationalUnit)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + organizationalUnit.hashCode()
    return result
  }

  override fun toString(): String =
      "OrganizationalUnitQuery(__typename=$__typename, organizationalUnit=$organizationalUnit)"
}

package app.graphql.model

/**
 * Pairs the response type name with one MessageResult (the unit union). Both take part in equality.
 */
data class OrganizationalUnitQueryNode2(
    val __typename: String,
    val organizationalUnit: MessageResult
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrganizationalUnitQueryNode2) return false
    if (!(__typename == other.__typename)) return false
    if (!(organizationalUnit == other.organizationalUnit)) return false
    return true
  }

  /**
   * Equals 31 * __typename.hashCode() + organizationalUnit.hashCode(). Overflow wraps as ordinary
   * Int arithmetic.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + organizationalUnit.hashCode()
    return result
  }

  override fun toString(): String =
      "OrganizationalUnitQuery(__typename=$__typename, organizationalUnit=$organizationalUnit)"
}

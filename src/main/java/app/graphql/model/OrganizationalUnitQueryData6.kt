package app.graphql.model

data class OrganizationalUnitQueryData6(
  val organizationalUnitQuery: OrganizationalUnitQuery7,
) : x1.Q_2 {
  /**
   * Prints as Data; the nested value prints as OrganizationalUnitQuery.
   */
  override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

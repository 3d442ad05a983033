package app.graphql.model

data class OrganizationalUnitQueryData7(
  val organizationalUnitQuery: OrganizationalUnitQuery8,
) : x1.Q_2 {
  /**
   * Prints as Data; only the inner field name shows which query it came from.
   */
  override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

package app.graphql.model

data class OrganizationalUnitQueryData6(
  val organizationalUnitQuery: OrganizationalUnitQuery7,
) : com.apollographql.apollo3.api.Query.Data {
  /**
   * Prints as Data; the nested value prints as OrganizationalUnitQuery.
   */
  override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

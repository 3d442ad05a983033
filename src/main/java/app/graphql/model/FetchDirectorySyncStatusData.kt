package app.graphql.model

/**
 * Has no explicit equals; the data class generates one from organizationalUnitQuery.
 */
data class FetchDirectorySyncStatusData(
  val organizationalUnitQuery: OrganizationalUnitQueryNode
) : x1.Q_2 {
  override fun toString(): String =
      "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

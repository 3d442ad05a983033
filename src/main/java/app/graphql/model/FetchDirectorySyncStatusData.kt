package app.graphql.model

/**
 * Has no explicit equals; the data class generates one from organizationalUnitQuery.
 */
data class FetchDirectorySyncStatusData(
  val organizationalUnitQuery: OrganizationalUnitQueryNode
) : com.apollographql.apollo3.api.Query.Data {
  override fun toString(): String =
      "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

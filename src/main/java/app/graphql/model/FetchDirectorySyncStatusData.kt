/*
 * Wraps the organizationalUnitQuery node as Query data, and data class equality compares that
 * node.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Query

data class FetchDirectorySyncStatusData(
  val organizationalUnitQuery: OrganizationalUnitQueryNode
) : Query.Data {
  override fun toString(): String =
      "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

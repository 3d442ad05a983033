/*
 * Query data whose single value is an OrganizationalUnitQueryNode2. Equality compares only that
 * node, and hashCode returns the node's hash unchanged, so equal nodes give equal data with the
 * same hash.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Query

data class OrganizationalUnitQueryNodeData(
  val organizationalUnitQuery: OrganizationalUnitQueryNode2
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrganizationalUnitQueryNodeData) return false
    if (!(organizationalUnitQuery == other.organizationalUnitQuery)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = organizationalUnitQuery.hashCode()
    return result
  }

  override fun toString(): String =
      "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

/*
 * Query data holding one OrganizationalUnitQueryResult2, and both equals and hashCode delegate to
 * that single value.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Query

data class OrganizationalUnitQueryResultData(
  val organizationalUnitQuery: OrganizationalUnitQueryResult2
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrganizationalUnitQueryResultData) return false
    if (!(organizationalUnitQuery == other.organizationalUnitQuery)) return false
    return true
  }

  override fun hashCode(): Int {
    // With only one field there is nothing to combine, so the hash is exactly the wrapped result's
    // hash.
    var result = organizationalUnitQuery.hashCode()
    return result
  }

  override fun toString(): String =
      "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

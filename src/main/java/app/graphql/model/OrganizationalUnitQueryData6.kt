/*
 * Top-level Apollo response data for the organizational-unit query, holding
 * OrganizationalUnitQuery7.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Query

data class OrganizationalUnitQueryData6(
  val organizationalUnitQuery: OrganizationalUnitQuery7,
) : Query.Data {
  override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

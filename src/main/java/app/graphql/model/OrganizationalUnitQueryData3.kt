/*
 * Top-level result of the organizational unit query: it implements Apollo's Query.Data, which is
 * imported here under the alias OrganizationalUnitQueryResult.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query.Data as OrganizationalUnitQueryResult

data class OrganizationalUnitQueryData3(
  val organizationalUnitQuery: OrganizationalUnitQuery4
) : OrganizationalUnitQueryResult {
  override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

/*
 * Top-level query data holding a non-null organizationalUnitQuery result; toString labels it plain
 * Data.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query

data class OrganizationalUnitQueryData4(
  val organizationalUnitQuery: OrganizationalUnitQuery5,
) : Query.Data {
  override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

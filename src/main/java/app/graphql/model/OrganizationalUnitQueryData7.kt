/*
 * Top-level query result: the Query.Data root that holds the organizational unit query field.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Query

data class OrganizationalUnitQueryData7(
  val organizationalUnitQuery: OrganizationalUnitQuery8,
) : Query.Data {
  override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

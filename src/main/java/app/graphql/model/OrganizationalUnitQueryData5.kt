/*
 * Top-level query data holding the organizationalUnitQuery result, printed as Data by toString.
 */
package app.graphql.model

data class OrganizationalUnitQueryData5(
  val organizationalUnitQuery: OrganizationalUnitQuery6
) : com.apollographql.apollo3.api.Query.Data {
  override fun toString(): String {
    return "Data(organizationalUnitQuery=$organizationalUnitQuery)"
  }
}

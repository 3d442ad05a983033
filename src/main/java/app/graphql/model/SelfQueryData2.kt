/*
 * Top-level Data for the self query; Apollo's Query.Data is imported under the alias
 * OrganizationalUnitQueryResult.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query.Data as OrganizationalUnitQueryResult

data class SelfQueryData2(
  val selfQuery: SelfQuery
) : OrganizationalUnitQueryResult {
  override fun toString(): String = "Data(selfQuery=$selfQuery)"
}

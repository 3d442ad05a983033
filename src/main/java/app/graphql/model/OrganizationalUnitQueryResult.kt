/*
 * Apollo query data root like OrganizationalUnitQueryData, but holding an
 * OrganizationalUnitQuery2. Its toString also prints Data(...).
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query

data class OrganizationalUnitQueryResult(
    val organizationalUnitQuery: OrganizationalUnitQuery2,
) : Query.Data {
    override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

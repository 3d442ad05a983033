/*
 * Apollo query data root that holds an OrganizationalUnitQuery. Its toString prints it as
 * Data(...).
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query

data class OrganizationalUnitQueryData(
    val organizationalUnitQuery: OrganizationalUnitQuery,
) : Query.Data {
    override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

/*
 * Holds an OrganizationalUnitQuery as Apollo query data, and toString prints it under the name
 * Data.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query

data class OrganizationalUnitQueryData2(val organizationalUnitQuery: OrganizationalUnitQuery) :
    Query.Data {
    override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

package app.graphql.model

import app.graphql.api.QueryData

data class OrganizationalUnitQueryResult(
    val organizationalUnitQuery: OrganizationalUnitQuery2,
) : QueryData {
    /**
     * Prints the label Data; this class wraps OrganizationalUnitQuery2, not
     * OrganizationalUnitQuery.
     */
    override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

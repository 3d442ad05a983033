package app.graphql.model

import app.graphql.api.QueryData

data class OrganizationalUnitQueryData(
    val organizationalUnitQuery: OrganizationalUnitQuery,
) : QueryData {
    /**
     * Prints the label Data rather than the class name, so logs show Data(...).
     */
    override fun toString(): String = "Data(organizationalUnitQuery=$organizationalUnitQuery)"
}

package app.graphql3

import app.graphql.api.QueryData

data class LocatingData5(val locating: LocatingDepartment) : QueryData {
    /**
     * The printed label is Data, not the class name LocatingData5.
     */
    override fun toString(): String = "Data(locating=$locating)"
}

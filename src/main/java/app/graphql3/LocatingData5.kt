package app.graphql3

import com.apollographql.apollo3.api.Query.Data


data class LocatingData5(val locating: LocatingDepartment) : Data {
    /**
     * The printed label is Data, not the class name LocatingData5.
     */
    override fun toString(): String = "Data(locating=$locating)"
}

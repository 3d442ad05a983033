package app.graphql.model

import com.apollographql.apollo3.api.Query.Data as Q_2

data class SearchQueryData(

    val searchQuery: SearchQuery

) : Q_2 {

    /**
     * Prints as Data(searchQuery=...) rather than with the class name.
     */
    override fun toString(): String = "Data(searchQuery=$searchQuery)"
}

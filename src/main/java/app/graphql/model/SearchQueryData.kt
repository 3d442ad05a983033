package app.graphql.model

import x1.Q_2

data class SearchQueryData(

    val searchQuery: SearchQuery

) : Q_2 {

    /**
     * Prints as Data(searchQuery=...) rather than with the class name.
     */
    override fun toString(): String = "Data(searchQuery=$searchQuery)"
}

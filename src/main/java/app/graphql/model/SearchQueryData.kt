/*
 * Wraps the searchQuery field as the root data of a response.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query

data class SearchQueryData(

    val searchQuery: SearchQuery

) : Query.Data {

    override fun toString(): String = "Data(searchQuery=$searchQuery)"
}

/*
 * Query result data wrapping a locating object, printed as Data(locating=...).
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class LocatingQueryData2(

    val locating: Locating

) : Query.Data {

    override fun toString(): String = "Data(locating=$locating)"
}

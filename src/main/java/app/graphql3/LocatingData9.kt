/*
 * Query data root that wraps the locating result; toString prints it as Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class LocatingData9(
    val locating: LocatingSites
) : Query.Data {

    override fun toString(): String = "Data(locating=$locating)"
}

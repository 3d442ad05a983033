/*
 * Query result wrapping the locating fields, and toString labels it Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class LocatingData4(
    val locating: LocatingFields,
) : Query.Data {
    override fun toString(): String = "Data(locating=${locating})"
}

/*
 * Top-level query response data holding a single non-null Locating5 result.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query


data class LocatingData6(
    val locating: Locating5
) : Query.Data {

    override fun toString(): String = "Data(locating=$locating)"
}

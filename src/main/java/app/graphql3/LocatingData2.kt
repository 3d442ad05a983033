/*
 * Top-level query response data holding one locating object; toString labels it Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class LocatingData2(
    val locating: Locating3,
) : Query.Data {
  override fun toString() = "Data(locating=$locating)"
}

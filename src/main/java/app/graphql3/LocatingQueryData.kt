/*
 * Query response root holding the Locating4 result under the locating field.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class LocatingQueryData(
  val locating: Locating4,
) : Query.Data {
  override fun toString(): String = "Data(locating=$locating)"
}

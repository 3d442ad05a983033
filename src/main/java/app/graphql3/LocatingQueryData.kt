package app.graphql3

import app.graphql.core.QueryData

/**
 * Response root of a locating query; the locating field is non-null here.
 */
data class LocatingQueryData(
  val locating: Locating4,
) : QueryData {
  override fun toString(): String = "Data(locating=$locating)"
}

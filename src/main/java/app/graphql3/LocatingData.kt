/*
 * Query data root exposing a single required locating field of type Locating2.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class LocatingData(
  val locating: Locating2
): Query.Data

/*
 * Query data root exposing a single required supportUser result object.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class SupportUserData(
  val supportUser: SupportUser
): Query.Data

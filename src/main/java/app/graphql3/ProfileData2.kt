/*
 * Top-level query response data holding one profile; toString labels it Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class ProfileData2(
  val profile: Profile2,
) : Query.Data {
  override fun toString() = "Data(profile=$profile)"
}

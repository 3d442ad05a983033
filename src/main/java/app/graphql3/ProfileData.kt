/*
 * A query response root holding the profile, printed as Data(profile=...).
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class ProfileData(
    val profile: Profile
) : Query.Data {
  override fun toString(): String = "Data(profile=$profile)"
}

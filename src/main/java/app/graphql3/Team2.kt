/*
 * A team wrapping GroupDetails fragment data, printed under the name Team.
 */
package app.graphql3

import app.graphql.fragment.GroupDetails

data class Team2(
    val __typename: String,
    val teamFields: GroupDetails
) {
  override fun toString(): String =
      "Team(__typename=$__typename, teamFields=$teamFields)"
}

package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.TeamType

/**
 * The TeamFields fragment: a team's id, name and type, with each member's user and role.
 */
data class GroupDetails(
  val typename: String,
  val id: Int,
  val name: String,
  val type: TeamType,
  val members: List<Member2>,
) {
  override fun toString(): String =
      "TeamFields(__typename=$typename, id=$id, name=$name, type=$type, members=$members)"
}

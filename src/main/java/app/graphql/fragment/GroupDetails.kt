package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.melvedor.drarolio.api.v1.auth.type.TeamType

/**
 * Fragment for a team (read by TeamFieldsParser): its id, name and type, and its members, each
 * with an optional user and an optional role.
 */
data class GroupDetails(
  val __typename: String,
  val id: Int,
  val name: String,
  val type: TeamType,
  val members: List<Member2>,
) : Fragment.Data

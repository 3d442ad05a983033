package app.graphql.adapters

import app.graphql3.Member
import app.graphql3.Team3
import com.melvedor.drarolio.api.v1.auth.type.TeamType

/**
 * Builds a Team3 (a Java class) from named Kotlin arguments, as TeamAdapter2 reads them: the
 * team's __typename, id, name and type, and its members with their roles.
 */
internal fun Team3(__typename: String, id: Int, name: String, type: TeamType, members: List<Member>): Team3 =
    Team3(__typename, id, name, type, ArrayList(members))

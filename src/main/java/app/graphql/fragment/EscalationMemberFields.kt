/*
 * Holds one escalation member's GraphQL fragment result: a required typename and id, and a user
 * and role that may be null.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class EscalationMemberFields (
    val typename: String,
    val id: String,
    val user: UserFields?,
    val role: Role?,
) : Fragment.Data {
    // String form keeps the GraphQL selection name
    override fun toString(): String =
        "EscalationMemberFields(__typename=$typename, id=$id, user=$user, role=$role)"
}

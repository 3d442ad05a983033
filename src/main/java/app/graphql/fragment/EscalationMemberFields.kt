package app.graphql.fragment

import x1.B_2

/**
 * The user and the role may each be null; id is a String.
 */
data class EscalationMemberFields (
    val typename: String,
    val id: String,
    val user: UserFields?,
    val role: Role?,
) : B_2 {
    // String form keeps the GraphQL selection name
    override fun toString(): String =
        "EscalationMemberFields(__typename=$typename, id=$id, user=$user, role=$role)"
}

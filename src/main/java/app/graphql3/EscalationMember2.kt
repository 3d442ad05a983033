/*
 * Wraps EscalationMemberFields fragment data with its typename, and toString labels the object
 * EscalationMember.
 */
package app.graphql3

import app.graphql.fragment.EscalationMemberFields

data class EscalationMember2(
    val __typename: String,
    val escalationMemberFields: EscalationMemberFields,
) {
    override fun toString(): String =
        "EscalationMember(__typename=${__typename}, escalationMemberFields=${escalationMemberFields})"
}

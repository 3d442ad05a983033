/*
 * Wraps EscalationMemberFields fragment data with the member's GraphQL type name.
 */
package app.graphql3

import app.graphql.fragment.EscalationMemberFields

data class EscalationMember(
    val __typename: String,
    val escalationMemberFields: EscalationMemberFields
)

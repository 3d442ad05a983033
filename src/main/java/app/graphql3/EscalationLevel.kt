/*
 * One escalation level: its id, its numeric level and a nullable member list whose entries may be
 * null.
 */
package app.graphql3

data class EscalationLevel(
    val __typename: String,
    val id: String,
    val level: Int,
    val escalationMembers: List<EscalationMember?>?
)

/*
 * One escalation level, with its number, optional members and required policy.
 */
package app.graphql.fragment

data class EscalationLevel(
  val __typename: String,
  val id: String,
  val level: Int,
  val escalationMembers: List<EscalationMember?>?,
  val escalationPolicy: EscalationPolicy
)

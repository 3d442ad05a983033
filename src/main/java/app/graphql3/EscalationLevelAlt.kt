/*
 * A variant of the escalation level whose members are EscalationMemberAlt entries.
 */
package app.graphql3

data class EscalationLevelAlt(
    val __typename: String,
    val id: String,
    val level: Int,
    val escalationMembers: List<EscalationMemberAlt?>?
) {
  /**
   * The output reads EscalationLevel, so logs don't show the Alt type.
   */
  override fun toString(): String =
      "EscalationLevel(__typename=$__typename, id=$id, level=$level, escalationMembers=$escalationMembers)"
}

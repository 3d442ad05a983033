/*
 * Pairs an activated level's shared ActivatedLevelFields fragment with its escalation members; the
 * list itself may be null, and so may any entry in it.
 */
package app.graphql3

import app.graphql.fragment.ActivatedLevelFields

data class ActivatedLevel(
  val typename: String,
  val escalationMembers: List<EscalationMember?>?,
  val activatedLevelFields: ActivatedLevelFields,
) {
  override fun toString(): String =
      "ActivatedLevel(__typename=$typename, escalationMembers=$escalationMembers, activatedLevelFields=$activatedLevelFields)"
}

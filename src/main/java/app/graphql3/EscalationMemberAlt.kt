/*
 * Has the same shape as EscalationMember and wraps EscalationMemberFields.
 */
package app.graphql3

import app.graphql.fragment.EscalationMemberFields

data class EscalationMemberAlt(
    val __typename: String,
    val escalationMemberFields: EscalationMemberFields
) {
  /**
   * Prints as EscalationMember, so the two types look the same in logs.
   */
  override fun toString(): String =
      "EscalationMember(__typename=$__typename, escalationMemberFields=$escalationMemberFields)"
}

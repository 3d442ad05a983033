/*
 * Wraps one escalation ladder's __typename with its EscalationLaddersFields fragment data,
 * imported under the alias EscalationLadders.
 */
package app.graphql3

import app.graphql.fragment.EscalationLaddersFields as EscalationLadders

public data class EscalationLadder4(
  public val typename: String,
  public val escalationLaddersFields: EscalationLadders,
) {
  public override fun toString(): String =
      "EscalationLadder(__typename=$typename, escalationLaddersFields=$escalationLaddersFields)"
}

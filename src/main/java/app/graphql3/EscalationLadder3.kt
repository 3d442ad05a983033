/*
 * Pairs a __typename with its EscalationLaddersFields fragment; toString prints it under the name
 * EscalationLadder.
 */
package app.graphql3

import app.graphql.fragment.EscalationLaddersFields as EscalationLadders

data class EscalationLadder3(
  val __typename: String,
  val escalationLaddersFields: EscalationLadders,
) {
  override fun toString() =
      "EscalationLadder(__typename=${__typename}, escalationLaddersFields=$escalationLaddersFields)"
}

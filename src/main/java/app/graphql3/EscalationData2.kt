/*
 * Mutation result data holding one Escalation5 value, so two instances are equal exactly when
 * their escalations are equal.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation.Data


class EscalationData2(
  val escalation: Escalation5
) : Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EscalationData2) return false
    return escalation == other.escalation
  }

  override fun hashCode(): Int = escalation.hashCode()

  override fun toString(): String = "Data(escalation=$escalation)"
}

/*
 * Wraps EscalationFields as mutation response data, printed labelled as Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class EscalationQueryData(
  val escalation: EscalationFields,
) : Mutation.Data {
  override fun toString(): String = "Data(escalation=$escalation)"
}

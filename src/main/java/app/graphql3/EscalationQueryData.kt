package app.graphql3

import app.graphql.api.Data


/**
 * Wraps the escalation root field; toString reads "Data", not the class name.
 */
data class EscalationQueryData(
  val escalation: EscalationFields,
) : Data {
  override fun toString(): String = "Data(escalation=$escalation)"
}

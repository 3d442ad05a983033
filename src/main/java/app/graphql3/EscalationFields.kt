/*
 * Pairs an escalation typename with its Ladder, printed labelled as Escalation.
 */
package app.graphql3

data class EscalationFields(
  val typename: String,
  val ladder: Ladder,
) {
  override fun toString(): String = "Escalation(__typename=$typename, ladder=$ladder)"
}

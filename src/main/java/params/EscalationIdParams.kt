/*
 * Carries an escalation id and an optional reason that defaults to null.
 */
package params

data class EscalationIdParams(
  val escalationId: Int,
  val reason: String? = null
) {
  override fun toString(): String = "Params(escalationId=$escalationId, reason=$reason)"
}

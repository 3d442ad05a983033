package params

/** The escalation that the signed-in user acknowledges, by its id. */
data class AcknowledgeEscalationParam(
  val id: Int
)

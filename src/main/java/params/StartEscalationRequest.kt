package params

/**
 * Names the escalation whose status is fetched when the status screen opens.
 */
data class StartEscalationRequest(
    val escalationId: Int
) {
    /**
     * Uses the shared "Params" prefix rather than the class name.
     */
    override fun toString(): String = "Params(escalationId=$escalationId)"
}

package escalation

/**
 * One level of a ladder as it is built from a response: its id, its position and its members.
 * members is star-projected, so its elements can only be read as Any?. policy is the level's
 * escalation policy where the response carries one.
 */
data class EscalationLevel(
    val id: String,
    val level: Int,
    val members: List<*>,
    val policy: EscalationPolicyDto? = null
)

/*
 * Names a policy by id and name and holds its untyped channels.
 */
package escalation

data class EscalationPolicy(
    val id: String,
    val name: String,
    val channels: List<*>
)

/*
 * Holds an escalation policy's id and name, plus an untyped channels list that may be null.
 */
package app.graphql3

data class EscalationPolicy(
    val __typename: String,
    val id: String,
    val name: String,
    val channels: List<*>?,
)

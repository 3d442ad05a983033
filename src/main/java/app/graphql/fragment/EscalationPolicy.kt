/*
 * Escalation policy record with id, name and a nullable list of channels.
 */
package app.graphql.fragment

data class EscalationPolicy(
  val __typename: String,
  val id: String,
  val name: String,
  val channels: List<Channel?>?
)

/*
 * Escalation ladder result; department is nullable, organization is not.
 */
package app.graphql3

data class EscalationLadder5(
  val typename: String,
  val id: String,
  val department: Department3?,
  val organization: OrganizationRef
)

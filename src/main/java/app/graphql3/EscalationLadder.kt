/*
 * Ladder result whose department, levels list and level entries may all be null.
 */
package app.graphql3

data class EscalationLadder(
  val __typename: String,
  val id: String,
  val department: SiteDepartment?,
  val escalationLevels: List<EscalationLevel?>?
)

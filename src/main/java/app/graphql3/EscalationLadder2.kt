/*
 * An escalation ladder with an optional department and a nullable list of levels whose entries may
 * be null.
 */
package app.graphql3

data class EscalationLadder2(
    val __typename: String,
    val id: String,
    val department: Department8?,
    val escalationLevels: List<EscalationLevelAlt?>?
) {
  /**
   * Prints under the name EscalationLadder, not EscalationLadder2.
   */
  override fun toString(): String =
      "EscalationLadder(__typename=$__typename, id=$id, department=$department, escalationLevels=$escalationLevels)"
}

/*
 * Holds a department with its escalation ladders. Both the list and each entry in it may be null.
 */
package app.graphql3

public data class Department2(
  public val typename: String,
  public val id: Int,
  public val name: String,
  public val escalationLadders: List<EscalationLadder4?>?,
) {
  public override fun toString(): String =
      "Department(__typename=$typename, id=$id, name=$name, escalationLadders=$escalationLadders)"
}

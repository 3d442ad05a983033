/*
 * A department's id and name, with a nullable list of escalation ladders whose entries may be
 * null.
 */
package app.graphql3

data class DepartmentsOnCall(
    val __typename: String,
    val id: Int,
    val name: String,
    val escalationLadders: List<EscalationLadder2?>?
)

/*
 * ScheduleUser variant that holds only __typename. Its toString prints it as OtherUser.
 */
package app.graphql.model

data class OtherUserSummary(
    val __typename: String,
) : ScheduleUser {
    override fun toString(): String = "OtherUser(__typename=${__typename})"
}

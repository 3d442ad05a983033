/*
 * Member result; user and role may each be null in responses.
 */
package app.graphql3

data class Member(
    val __typename: String,
    val user: UserData3?,
    val role: Role1?
)

/*
 * Create-user result reporting a failed challenge, with the GraphQL typename and message.
 */
package app.sso

data class ChallengeFailedErrorCreateUser(
    val __typename: String,
    val message: String,
) : CreateUserResult

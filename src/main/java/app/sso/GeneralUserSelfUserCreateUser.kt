/*
 * Successful create-user result: the new user's id, username and name parts, where lastName may be
 * null.
 */
package app.sso

data class GeneralUserSelfUserCreateUser(
    val __typename: String,
    val id: String,
    val username: String,
    val firstName: String,
    val lastName: String?,
) : CreateUserResult

/*
 * Create-user result that carries nothing but its GraphQL typename.
 */
package app.sso

data class OtherCreateUser(
    val __typename: String,
) : CreateUserResult

package app.sso

/**
 * CreateUserResult variant carrying the GraphQL __typename, the error message and the failing details.
 */
data class InputValidationErrorCreateUser(
    val __typename: String,
    val message: String,
    val details: List<Detail>,
) : CreateUserResult

package app.sso

/**
 * The createUser union: one variant per __typename the document selects, OtherCreateUser for the rest.
 */
interface CreateUserResult

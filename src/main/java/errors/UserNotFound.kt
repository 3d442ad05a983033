package errors

/**
 * No user answers to the entered email address or username.
 */
data object UserNotFound : UserError, FetchUserError

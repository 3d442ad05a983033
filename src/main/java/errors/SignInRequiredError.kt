package errors

/**
 * The request needs a signed-in user and there is none.
 */
data object SignInRequiredError

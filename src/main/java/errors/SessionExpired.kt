package errors

/**
 * The request was refused because the user's session has expired.
 */
data object SessionExpired : AppFailure

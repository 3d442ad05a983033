package errors

/**
 * A failure of the app itself that fits no known kind.
 */
data object UnknownAppError

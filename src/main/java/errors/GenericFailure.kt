package errors

/**
 * A failure with no more specific kind; shown as the generic error message.
 */
data object GenericFailure : AppFailure

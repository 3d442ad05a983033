package errors

/**
 * The server received the request but could not carry it out.
 */
data object FailedRequest : AppFailure

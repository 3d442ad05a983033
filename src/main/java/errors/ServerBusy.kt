package errors

/**
 * The server is overloaded and asks to try again later.
 */
data object ServerBusy : AppFailure

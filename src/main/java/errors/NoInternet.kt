package errors

/**
 * The request could not reach the server because the device is offline.
 */
data object NoInternet : AppFailure

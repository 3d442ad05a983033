package errors

/**
 * A failed API call, with the message that tells why.
 */
typealias ApiError = app.api.model.ApiError

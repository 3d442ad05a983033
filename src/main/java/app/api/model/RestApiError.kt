package app.api.model

/**
 * The failure of a REST call: a server error, a transport failure or anything else unknown.
 */
sealed interface RestApiError : ApiError

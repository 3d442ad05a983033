package app.api.model

/**
 * The serialized API error: ServerError, NetworkError or UnknownError (ApiErrorBase is the name
 * the JSON setup registers them under).
 */
typealias ApiErrorBase = RestApiError

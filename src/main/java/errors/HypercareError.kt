package errors

/**
 * The error on the Left of the users flows: the failure kinds of the repository's calls (server,
 * transport, unknown), whose companion gives UnknownError for a failure nothing else explains.
 */
typealias HypercareError = app.api.model.RestApiError
